package app.flow;

/**
 * A type that SurveyStepAction adds to a TypeListConfig.
 */
public final class FifthListedType {
}

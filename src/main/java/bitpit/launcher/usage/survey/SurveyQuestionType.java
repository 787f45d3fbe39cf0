/*
 * Enum of question types, with one constant, used by SurveyQuestion.
 */
package bitpit.launcher.usage.survey;

public enum SurveyQuestionType {
    USAGE_BREAKER_OTHER_FEEDBACK
}

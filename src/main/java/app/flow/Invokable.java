/*
 * A single-method function type that takes an Object and returns an Object.
 */
package app.flow;

/**
 * A function object: ActionDispatcher, ActionDispatcher2 and SurveyStepAction are each one, so
 * any of their parts can be run wherever an Invokable is taken.
 */
public interface Invokable {
    Object invoke(Object arg);
}

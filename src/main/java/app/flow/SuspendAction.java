/*
 * Callback with a single method that takes a continuation and returns an untyped result.
 */
package app.flow;

public interface SuspendAction {
    Object invoke(ContinuationRef continuation);
}

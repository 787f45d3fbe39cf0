package app.flow;

/**
 * The caller's own continuation, handed on to the steps it runs.
 */
public interface ContinuationRef {
}

/*
 * Contract for intercepting a continuation reference and for releasing a handle; implementations
 * supply both.
 */
package app.flow;

public interface Interceptor {
    Object intercept(ContinuationRef request);
    void release(Releasable handle);
}

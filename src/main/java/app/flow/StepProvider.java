/*
 * Returns the Step at an index; running that Step takes a continuation and returns an Object.
 */
package app.flow;

/**
 * The caller's own flow: its steps by number.
 */
public interface StepProvider {
    Step stepAt(int index);

    interface Step {
        Object run(ContinuationRef continuation);
    }
}

/*
 * Casts the task to Supplier and returns the value from its get. A task that is not a Supplier
 * throws ClassCastException, and a null task throws NullPointerException.
 */
package app.flow;

import java.util.function.Supplier;

public final class TaskRunner {
    private TaskRunner() {
    }

    /**
     * Runs the held task and gives back its result.
     */
    public static Object run(Object task) {
        return ((Supplier<?>) task).get();
    }
}

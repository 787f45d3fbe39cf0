/*
 * Singleton result object. The private constructor allows only INSTANCE to exist, and DONE and
 * SUCCESS point to that same object, so an identity check passes whichever of the three names a
 * caller uses.
 */
package app.flow;

/**
 * The one value that a function object returns when it gives nothing else. The callers know it as
 * DONE, SUCCESS and INSTANCE; all three are the same object.
 */
public final class TaskResult {
    public static final TaskResult INSTANCE = new TaskResult();
    public static final TaskResult DONE = INSTANCE;
    public static final TaskResult SUCCESS = INSTANCE;

    private TaskResult() {
    }
}

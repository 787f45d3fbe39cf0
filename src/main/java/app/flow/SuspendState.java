/*
 * Enum with exactly one constant, which callers compare by identity.
 */
package app.flow;

public enum SuspendState {
    COROUTINE_SUSPENDED
}

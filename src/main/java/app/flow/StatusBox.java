/*
 * Holds a mutable phase, which stays null until assigned, beside its lock object.
 */
package app.flow;

/**
 * A phase, guarded by its lock.
 */
public final class StatusBox {
    public final Object lock = new Object();
    public Phase phase;
}

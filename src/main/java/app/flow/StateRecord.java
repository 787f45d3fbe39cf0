/*
 * Pairs a new StatusBox, one per record, with a Trigger that the caller supplies. The record only
 * stores the trigger and never calls fire on it.
 */
package app.flow;

/**
 * The state of a flow: its status, and the trigger fired when it changes.
 */
public final class StateRecord implements StateHolder {
    public final StatusBox status = new StatusBox();
    public final Trigger trigger;

    public StateRecord(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * The caller's own reaction to a change of state.
     */
    public interface Trigger {
        void fire();
    }
}

/*
 * Immutable triple of a type, a target and an extra object; nothing here reads or checks the
 * values.
 */
package app.flow;

/**
 * The action that a button carries, kept as given.
 */
public final class ClickAction {
    public final int type;
    public final int target;
    public final Object extra;

    public ClickAction(int type, int target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}

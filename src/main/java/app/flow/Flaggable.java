/*
 * Holds two mutable booleans, both false until a dispatcher sets them.
 */
package app.flow;

/**
 * An object whose flags the dispatchers set: ActionDispatcher 21 sets flag, ActionDispatcher2 24
 * sets updated.
 */
public class Flaggable {
    public boolean flag;
    public boolean updated;
}

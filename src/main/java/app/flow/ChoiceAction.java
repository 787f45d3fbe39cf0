/*
 * Immutable holder of a single int choice, set once at construction.
 */
package app.flow;

/**
 * The action that an option carries: which choice it is.
 */
public final class ChoiceAction {
    public final int choice;

    public ChoiceAction(int choice) {
        this.choice = choice;
    }
}

/*
 * Gives each owner its own Registry, which keeps every registered step in a list in the order it
 * was registered.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the steps that register with it.
 */
public class DefaultStepOwner implements StepOwner {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final List<Object> registered = new ArrayList<>();

        public void register(Object step) {
            // Duplicates are kept, so the same step registered twice appears twice.
            registered.add(step);
        }
    }
}

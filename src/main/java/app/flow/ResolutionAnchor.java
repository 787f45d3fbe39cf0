/*
 * A node in a resolution graph: it links to targets and dependents and holds an int value once it
 * is resolved.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * A value of one widget's axis (an edge, or its size) that resolves from its targets.
 */
public class ResolutionAnchor {
    public final ConstraintWidget widget;
    public final List<ResolutionAnchor> targets = new ArrayList<>();
    public final List<ResolutionAnchor> dependents = new ArrayList<>();
    public int margin;
    public int dimensionFactor;
    public Dimension dimension;
    /**
     * False until setValue runs; until then, value keeps whatever it held before, which is 0 at
     * first.
     */
    public boolean resolved;
    public int value;

    public ResolutionAnchor(ConstraintWidget widget) {
        this.widget = widget;
    }

    public void setValue(int value) {
        this.value = value;
        // Setting a value always marks the anchor resolved; reset passes clear the flag directly.
        this.resolved = true;
    }
}

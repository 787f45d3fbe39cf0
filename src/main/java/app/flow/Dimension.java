/*
 * A ResolutionAnchor for a widget's size that also holds an int max limit.
 */
package app.flow;

/**
 * The size of a widget along its axis, with its upper limit.
 */
public class Dimension extends ResolutionAnchor {
    public int max;

    public Dimension(ConstraintWidget widget) {
        super(widget);
    }
}

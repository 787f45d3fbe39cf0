/*
 * Models one edge of a Layout as a node that may point at a target anchor with a margin, forming
 * the links a layout pass follows.
 */
package app.flow;

/**
 * One side of a layout, linked to the side of another layout that it is constrained to.
 */
public final class ConstraintAnchor {
    public final Layout layout;
    public final Type type;
    /**
     * Null until the anchor is connected; the owning layout and the side stay fixed.
     */
    public ConstraintAnchor target;
    public int margin;

    public ConstraintAnchor(Layout layout, Type type) {
        this.layout = layout;
        this.type = type;
    }

    public int getMargin() {
        return margin;
    }

    public enum Type {
        LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER
    }
}

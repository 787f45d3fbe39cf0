/*
 * Each Layout owns five anchors and two axis widgets built from them: the horizontal widget spans
 * left to right, and the vertical one spans top to bottom and has a baseline. The widgets are
 * field initialisers that read the anchor fields, and Java runs initialisers in declaration order,
 * so the anchors must stay declared above them. Limits, percentages, ratio and biases are plain
 * public fields that callers set before resolving.
 */
package app.flow;

/**
 * One element of a layout: its constraint anchors, its limits, and the widgets that resolve its
 * horizontal and vertical axes.
 */
public class Layout {
    public final ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public final ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public final ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public final ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    public final ConstraintAnchor baseline = new ConstraintAnchor(this, ConstraintAnchor.Type.BASELINE);
    /**
     * Axis 0 marks this widget as the horizontal one, so only horizontal passes act on it.
     */
    public final AxisWidget horizontalWidget = new AxisWidget(this, left, right, 0);
    public final VerticalWidget verticalWidget = new VerticalWidget(this);
    public Layout parent;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    /**
     * Both percentages start at 1 and both biases at 0.5 until callers change them.
     */
    public float horizontalPercent = 1f;
    public float verticalPercent = 1f;
    public float dimensionRatio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;

    /**
     * Resolves one axis between two of the layout's anchors: its two edges (left and right) and
     * its size.
     */
    public static class AxisWidget extends ConstraintWidget {
        private final ConstraintAnchor start;
        private final ConstraintAnchor end;
        private final int axis;

        AxisWidget(Layout layout, ConstraintAnchor start, ConstraintAnchor end, int axis) {
            super(layout);
            this.start = start;
            this.end = end;
            this.axis = axis;
        }

        @Override
        public boolean isResolvable() {
            // An axis can resolve only when both its start and end anchors lead somewhere; if
            // either is missing, it is not resolvable.
            return getAnchor(start) != null && getAnchor(end) != null;
        }

        @Override
        public void reset() {
            // Clears the widget's own flag and those of its size and both edges, so the next pass
            // resolves them all again.
            resolved = false;
            dimension.resolved = false;
            left.resolved = false;
            right.resolved = false;
        }

        @Override
        public void resolveHorizontal() {
            // Acts only for axis 0; the vertical widget, built with axis 1, ignores horizontal
            // passes, so each pass touches one axis.
            if (axis == 0) {
                resolveConnection(start, end, 0);
            }
        }

        @Override
        public void resolveVertical() {
            // Acts only for axis 1, so the horizontal widget skips vertical passes.
            if (axis == 1) {
                resolveConnection(start, end, 1);
            }
        }
    }

    /**
     * The vertical axis, from the top to the bottom anchor, with its baseline.
     */
    public static final class VerticalWidget extends AxisWidget {
        /**
         * An extra resolution value that only the vertical axis has.
         */
        public final ResolutionAnchor baseline = new ResolutionAnchor(this);

        VerticalWidget(Layout layout) {
            super(layout, layout.top, layout.bottom, 1);
        }

        @Override
        public void reset() {
            // The superclass clears the edges and size first, and the baseline is cleared after,
            // so a reset leaves nothing on this axis resolved.
            super.reset();
            baseline.resolved = false;
        }
    }
}

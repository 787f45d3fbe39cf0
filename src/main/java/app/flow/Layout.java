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
    public final HorizontalWidget horizontalWidget = new HorizontalWidget(this);
    public final VerticalWidget verticalWidget = new VerticalWidget(this);
    public Layout parent;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public float horizontalPercent = 1f;
    public float verticalPercent = 1f;
    public float dimensionRatio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;

    /**
     * Resolves the left and right edges and the width.
     */
    public static final class HorizontalWidget extends ConstraintWidget {
        HorizontalWidget(Layout layout) {
            super(layout);
        }

        @Override
        public boolean isResolvable() {
            return getAnchor(layout.left) != null && getAnchor(layout.right) != null;
        }

        @Override
        public void reset() {
            resolved = false;
            dimension.resolved = false;
            left.resolved = false;
            right.resolved = false;
        }

        @Override
        public void resolveHorizontal() {
            resolveConnection(layout.left, layout.right, 0);
        }

        @Override
        public void resolveVertical() {
        }
    }

    /**
     * Resolves the top edge (left), the bottom edge (right), the baseline and the height.
     */
    public static final class VerticalWidget extends ConstraintWidget {
        public final ResolutionAnchor baseline = new ResolutionAnchor(this);

        VerticalWidget(Layout layout) {
            super(layout);
        }

        @Override
        public boolean isResolvable() {
            return getAnchor(layout.top) != null && getAnchor(layout.bottom) != null;
        }

        @Override
        public void reset() {
            resolved = false;
            dimension.resolved = false;
            left.resolved = false;
            right.resolved = false;
            baseline.resolved = false;
        }

        @Override
        public void resolveHorizontal() {
        }

        @Override
        public void resolveVertical() {
            resolveConnection(layout.top, layout.bottom, 1);
        }
    }
}

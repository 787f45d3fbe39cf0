/*
 * Unit tests for the per-axis ConstraintWidget of a Layout. They cover clamping a size against min
 * and max, mapping an anchor's target to the matching widget endpoint, recording connections in
 * both directions, and resolving an axis between its targets. Resolution is tested with a fixed
 * size, a match-constraint fill, a percent of the parent and an aspect ratio. Throughout, axis
 * index 0 means horizontal and 1 means vertical.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstraintWidgetTest {
    /** A parent 300 wide and a child whose sides link to the parent's with margins 10 and 20. */
    private static Layout child(Layout parent) {
        // Setting the parent's horizontal ends directly gives the child a resolved range from 0 to
        // 300. After the margins the child may span 10 to 280, which is 270 wide.
        parent.horizontalWidget.left.setValue(0);
        parent.horizontalWidget.right.setValue(300);
        Layout child = new Layout();
        child.parent = parent;
        child.left.target = parent.left;
        child.left.margin = 10;
        child.right.target = parent.right;
        child.right.margin = 20;
        return child;
    }

    @Test
    public void clampDimensionKeepsToTheLimits() {
        Layout layout = new Layout();
        layout.maxWidth = 100;
        // The second argument picks the axis, and 0 reads the width limits: 150 is above maxWidth
        // 100, so it comes back as 100.
        assertEquals(100, layout.horizontalWidget.clampDimension(150, 0));
        layout.maxWidth = 0;
        layout.minWidth = 20;
        // With maxWidth 0 the minimum still applies, so 10 rises to minWidth 20.
        assertEquals(20, layout.horizontalWidget.clampDimension(10, 0));
        layout.maxWidth = 100;
        // With both limits set, 10 is still below the minimum, so the result is 20 again.
        assertEquals(20, layout.horizontalWidget.clampDimension(10, 0));
        layout.maxHeight = 50;
        // Axis 1 uses the height limits, so 70 is cut down to maxHeight 50.
        assertEquals(50, layout.verticalWidget.clampDimension(70, 1));
    }

    @Test
    public void anchorsMapToTheTargetLayoutsWidgets() {
        Layout target = new Layout();
        Layout layout = new Layout();
        // An anchor that has no target maps to no endpoint.
        assertNull(ConstraintWidget.getAnchor(layout.left));
        ConstraintAnchor anchor = layout.left;
        anchor.target = target.left;
        // A left target maps to the target layout's horizontal start. getAnchorSide with axis 1
        // returns the same side on the vertical widget instead.
        assertSame(target.horizontalWidget.left, ConstraintWidget.getAnchor(anchor));
        assertSame(target.verticalWidget.left, ConstraintWidget.getAnchorSide(anchor, 1));
        anchor.target = target.top;
        // Top maps to the vertical widget's start and bottom to its end, so left pairs with top
        // and right pairs with bottom across the two axes.
        assertSame(target.verticalWidget.left, ConstraintWidget.getAnchor(anchor));
        anchor.target = target.right;
        assertSame(target.horizontalWidget.right, ConstraintWidget.getAnchor(anchor));
        anchor.target = target.bottom;
        assertSame(target.verticalWidget.right, ConstraintWidget.getAnchor(anchor));
        // Asking axis 0 about a bottom target crosses over to the horizontal end.
        assertSame(target.horizontalWidget.right, ConstraintWidget.getAnchorSide(anchor, 0));
        anchor.target = target.baseline;
        // Baseline has its own endpoint on the vertical widget, but getAnchorSide has no
        // counterpart for it and returns null.
        assertSame(target.verticalWidget.baseline, ConstraintWidget.getAnchor(anchor));
        assertNull(ConstraintWidget.getAnchorSide(anchor, 1));
        anchor.target = new ConstraintAnchor(target, ConstraintAnchor.Type.CENTER);
        // A CENTER target maps to no endpoint.
        assertNull(ConstraintWidget.getAnchor(anchor));
    }

    @Test
    public void connectionsAreRecordedBothWays() {
        Layout layout = new Layout();
        ConstraintWidget widget = layout.horizontalWidget;
        ResolutionAnchor target = new ResolutionAnchor(widget);
        // connect stores the margin on the source and links both lists: the target goes into the
        // source's targets, and the source goes into the target's dependents.
        ConstraintWidget.connect(widget.left, target, 5);
        assertEquals(5, widget.left.margin);
        assertTrue(widget.left.targets.contains(target) && target.dependents.contains(widget.left));
        Dimension other = layout.verticalWidget.dimension;
        // connectDimension adds the widget's own dimension to the source's targets and records the
        // other dimension on the source. That other dimension gains the source as a dependent. The
        // margin of 2 is not checked here.
        widget.connectDimension(widget.right, target, 2, other);
        assertTrue(widget.right.targets.contains(widget.dimension));
        assertSame(other, widget.right.dimension);
        assertTrue(other.dependents.contains(widget.right));
        // The resolved value is the widget's dimension: 0 before anything is set, and 42 after it
        // is set.
        assertEquals(0L, widget.getResolvedValue());
        widget.dimension.setValue(42);
        assertEquals(42L, widget.getResolvedValue());
    }

    @Test
    public void horizontalAxisResolvesBetweenItsTargets() {
        Layout child = child(new Layout());
        ConstraintWidget widget = child.horizontalWidget;
        // Both horizontal anchors point to ends whose values are already known, so the axis can be
        // resolved.
        assertTrue(widget.isResolvable());
        widget.dimension.setValue(170);
        // A fixed size of 170 is centred in the range 10 to 280. The slack is 270 - 170 = 100,
        // which splits 50 on each side, so left is 60 and right is 60 + 170 = 230.
        widget.resolveHorizontal();
        assertEquals(60, widget.left.value);
        assertEquals(230, widget.right.value);

        // reset clears the dimension back to 0.
        widget.reset();
        assertEquals(0L, widget.getResolvedValue());
        widget.dimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT;
        // MATCH_CONSTRAINT fills the whole range, giving size 270 with the ends on the margins at
        // 10 and 280.
        widget.resolveHorizontal();
        assertEquals(270L, widget.getResolvedValue());
        assertEquals(10, widget.left.value);
        assertEquals(280, widget.right.value);
    }

    @Test
    public void matchConstraintTakesAPercentOrARatio() {
        Layout parent = new Layout();
        // The percent is taken of the parent's dimension, 400, not of the 300-wide range set up in
        // child.
        parent.horizontalWidget.dimension.setValue(400);
        Layout child = child(parent);
        child.horizontalPercent = 0.25f;
        child.horizontalWidget.dimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT;
        // Mode 2 applies the percent: 0.25 × 400 = 100.
        child.horizontalWidget.dimensionMode = 2;
        child.horizontalWidget.resolveHorizontal();
        assertEquals(100L, child.horizontalWidget.getResolvedValue());

        Layout box = new Layout();
        // An axis with no connections cannot be resolved.
        assertFalse(box.verticalWidget.isResolvable());
        Layout frame = new Layout();
        frame.verticalWidget.left.setValue(0);
        frame.verticalWidget.right.setValue(500);
        box.top.target = frame.top;
        box.bottom.target = frame.bottom;
        box.dimensionRatio = 2.0f;
        box.horizontalWidget.dimension.setValue(200);
        box.verticalWidget.dimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT;
        // Mode 3 derives the height from the width and the ratio: 200 / 2.0 = 100.
        box.verticalWidget.dimensionMode = 3;
        box.verticalWidget.resolveVertical();
        assertEquals(100L, box.verticalWidget.getResolvedValue());
        // Centred in the range 0 to 500 with no margins, the start is (500 - 100) / 2 = 200.
        assertEquals(200, box.verticalWidget.left.value);
    }
}

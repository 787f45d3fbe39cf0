/*
 * Resolves one axis of a layout's position and size: each widget owns a size anchor and left and
 * right anchors, linked through target and dependent lists. The static helpers follow a constraint
 * anchor to the resolution anchor on the widget it targets, on the horizontal or vertical widget.
 * resolveConnection does nothing until both ends of a constraint are resolved. It then fills in a
 * MATCH_CONSTRAINT size from one of four modes and places the left and right anchors by the axis
 * bias. Subclasses supply reset and the per-axis resolve steps.
 */
package app.flow;

public abstract class ConstraintWidget
    implements Resolvable
{

    public DimensionBehaviour dimensionBehaviour;
    /**
     * Picks how a MATCH_CONSTRAINT size is found: 0 fills the free space, 1 uses the max size
     * capped at that space, 2 takes a percent of the parent, and 3 takes a ratio of the other
     * axis; other values leave the size unresolved.
     */
    public int dimensionMode;
    public Container container;
    /**
     * Size along this widget's axis; its resolved flag gates getResolvedValue and both the sizing
     * and the placement in resolveConnection.
     */
    public final Dimension dimension;
    public boolean resolved;
    public final ResolutionAnchor left;
    public final ResolutionAnchor right;
    public Layout layout;
    public int weight;
    public int offset;

    public abstract boolean isResolvable();

    public ConstraintWidget(Layout layout1)
    {
        dimension = new Dimension(this);
        offset = 0;
        resolved = false;
        left = new ResolutionAnchor(this);
        right = new ResolutionAnchor(this);
        weight = 1;
        layout = layout1;
    }

    /**
     * Links two anchors both ways: the source lists the target and stores i as its margin, and the
     * target lists the source as a dependent. Linking the same source again adds another target
     * and overwrites the margin.
     */
    public static void connect(ResolutionAnchor resolutionanchor, ResolutionAnchor resolutionanchor1, int i)
    {
        resolutionanchor.targets.add(resolutionanchor1);
        resolutionanchor.margin = i;
        resolutionanchor1.dependents.add(resolutionanchor);
    }

    /**
     * Type codes 1 and 3 give the horizontal widget's left and right, codes 2 and 4 give the
     * vertical widget's, and code 5 gives the vertical widget's baseline; no target or any other
     * code gives null.
     */
    public static ResolutionAnchor getAnchor(ConstraintAnchor constraintanchor)
    {
        ConstraintAnchor constraintanchor1 = constraintanchor.target;
        if(constraintanchor1 != null)
        {
            Layout layout1 = constraintanchor1.layout;
            switch(AnchorTypes.typeOf(constraintanchor1.type))
            {
            default:
                return null;

            case 1:
                return layout1.horizontalWidget.left;

            case 2:
                return layout1.verticalWidget.left;

            case 3:
                return layout1.horizontalWidget.right;

            case 4:
                return layout1.verticalWidget.right;

            case 5:
                return layout1.verticalWidget.baseline;
            }
        } else
        {
            return null;
        }
    }

    /**
     * Like getAnchor, but i fixes the axis (0 horizontal, any other value vertical); codes 1 and 2
     * give left, codes 3 and 4 give right, and code 5 or any other code gives null.
     */
    public static ResolutionAnchor getAnchorSide(ConstraintAnchor constraintanchor, int i)
    {
        constraintanchor = constraintanchor.target;
        if(constraintanchor != null)
        {
            Layout layout1 = constraintanchor.layout;
            ConstraintWidget widget;
            if(i == 0)
            {
                widget = layout1.horizontalWidget;
            } else
            {
            	widget = layout1.verticalWidget;
            }
            switch(AnchorTypes.typeOf(constraintanchor.type))
            {
            default:
                return null;

            case 1:
            case 2:
                return widget.left;

            case 3:
            case 4:
                return widget.right;
            }
        } else
        {
            return null;
        }
    }

    /**
     * An unresolved size reads as 0, the same as a resolved size of 0.
     */
    public long getResolvedValue()
    {
        if(dimension.resolved)
        {
            return dimension.value;
        } else
        {
            return 0L;
        }
    }

    public abstract void reset();

    public abstract void resolveHorizontal();

    public abstract void resolveVertical();

    /**
     * j picks the axis: 0 uses width limits, any other value height limits. A max of 0 or below
     * means no upper bound; the minimum holds below it. For example, maxWidth 100 with i 150 gives
     * 100; minWidth 20 and i 10 give 20.
     */
    public final int clampDimension(int i, int j)
    {
        if(j == 0)
        {
            j = layout.maxWidth;
            int k = Math.max(layout.minWidth, i);
            if(j > 0)
            {
                k = Math.min(j, k);
            }
            if(k != i)
            {
                i = k;
            }
        } else
        {
            j = layout.maxHeight;
            int l = Math.max(layout.minHeight, i);
            if(j > 0)
            {
                l = Math.min(j, l);
            }
            if(l != i)
            {
                i = l;
            }
        }
        return i;
    }

    /**
     * The source anchor lists resolutionanchor1 and this widget's own dimension as targets and
     * keeps dimension1 with factor i; resolutionanchor1 and dimension1 both list the source as a
     * dependent.
     */
    public final void connectDimension(ResolutionAnchor resolutionanchor, ResolutionAnchor resolutionanchor1, int i, Dimension dimension1)
    {
        resolutionanchor.targets.add(resolutionanchor1);
        resolutionanchor.targets.add(dimension);
        resolutionanchor.dimensionFactor = i;
        resolutionanchor.dimension = dimension1;
        resolutionanchor1.dependents.add(resolutionanchor);
        dimension1.dependents.add(resolutionanchor);
    }

    /**
     * i is the axis: 0 horizontal, 1 vertical. Both constraint anchors need targets that getAnchor
     * maps, because its results are dereferenced.
     */
    public final void resolveConnection(ConstraintAnchor constraintanchor, ConstraintAnchor constraintanchor1, int i)
    {
        ResolutionAnchor resolutionanchor = getAnchor(constraintanchor);
        ResolutionAnchor resolutionanchor1 = getAnchor(constraintanchor1);
        if(resolutionanchor.resolved && resolutionanchor1.resolved)
        {
            int k = resolutionanchor.value + constraintanchor.getMargin();
            int m = resolutionanchor1.value - constraintanchor1.getMargin();
            // k is the start edge past its margin, m is the end edge before its margin, and j is
            // the free space; anchors at 0 and 200 with margins 10 and 20 give k 10, m 180 and j
            // 170.
            int j = m - k;
            if(!dimension.resolved)
            {
                DimensionBehaviour d = DimensionBehaviour.MATCH_CONSTRAINT;
                if(dimensionBehaviour == d)
                {
                    switch(dimensionMode)
                    {
                    default:
                        break;

                    case 0:
                    {
                        dimension.setValue(clampDimension(j, i));
                        break;
                    }

                    case 1:
                    {
                        // Capped at the free space even when the clamped max is larger: a max of
                        // 300 with j 170 gives 170.
                        dimension.setValue(Math.min(clampDimension(dimension.max, i), j));
                        break;
                    }

                    case 2:
                    {
                        // Percent of the parent's size on the same axis, rounded to nearest before
                        // clamping: a parent of 400 at 0.25 gives 100.5, so 100. With no parent,
                        // or an unresolved parent size, the size stays unresolved.
                        Layout parentLayout = layout.parent;
                        if(parentLayout != null)
                        {
                            ConstraintWidget parentWidget;
                            if(i == 0)
                            {
                                parentWidget = parentLayout.horizontalWidget;
                            } else
                            {
                                parentWidget = parentLayout.verticalWidget;
                            }
                            ResolutionAnchor resolutionanchor3 = parentWidget.dimension;
                            if(resolutionanchor3.resolved)
                            {
                                float f;
                                if(i == 0)
                                {
                                    f = layout.horizontalPercent;
                                } else
                                {
                                    f = layout.verticalPercent;
                                }
                                dimension.setValue(clampDimension((int)(resolutionanchor3.value * f + 0.5F), i));
                            }
                        }
                        break;
                    }

                    case 3:
                    {
                        // When both axis widgets use ratio mode, neither gets a size here.
                        if(layout.horizontalWidget.dimensionBehaviour != d || layout.horizontalWidget.dimensionMode != 3 || layout.verticalWidget.dimensionBehaviour != d || layout.verticalWidget.dimensionMode != 3)
                        {
                            ConstraintWidget otherWidget;
                            if(i == 0)
                            {
                                otherWidget = layout.verticalWidget;
                            } else
                            {
                                otherWidget = layout.horizontalWidget;
                            }
                            ResolutionAnchor resolutionanchor5 = otherWidget.dimension;
                            if(resolutionanchor5.resolved)
                            {
                                float f1 = layout.dimensionRatio;
                                int n;
                                // Height is width divided by the ratio and width is height times
                                // it, with no clamping: ratio 2 with width 100 gives height 50,
                                // and with height 30 gives width 60.
                                if(i == 1)
                                {
                                    n = (int)(resolutionanchor5.value / f1 + 0.5F);
                                } else
                                {
                                    n = (int)(f1 * resolutionanchor5.value + 0.5F);
                                }
                                dimension.setValue(n);
                            }
                        }
                        break;
                    }
                    }
                }
            }
            if(dimension.resolved)
            {
                int l = dimension.value;
                ResolutionAnchor resolutionanchor2 = left;
                ResolutionAnchor resolutionanchor4 = right;
                // An exact fit sets the edges to k and m and ignores the bias.
                if(l == j)
                {
                	resolutionanchor2.setValue(k);
                	resolutionanchor4.setValue(m);
                    return;
                }
                float f2;
                if(i == 0)
                {
                    f2 = layout.horizontalBias;
                } else
                {
                    f2 = layout.verticalBias;
                }
                // Both sides attached to the same anchor: center on it.
                if(resolutionanchor == resolutionanchor1)
                {
                	k = resolutionanchor.value;
                    m = resolutionanchor1.value;
                    f2 = 0.5F;
                }
                // The bias splits the leftover space: k 0, m 200, size 100 and bias 0.3 give left
                // 30 (30.5 truncated) and right 130. Centered on one anchor at 100, a size of 40
                // gives left 80 and right 120.
                resolutionanchor2.setValue((int)((m - k - l) * f2 + (k + 0.5F)));
                resolutionanchor4.setValue(resolutionanchor2.value + dimension.value);
            }
        }
    }
}

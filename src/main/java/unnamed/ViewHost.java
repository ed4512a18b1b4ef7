/*
 * Models one axis of a ConstraintWidget as a run in a constraint dependency graph, made of a start
 * node, an end node and a dimension helper. Side 0 selects the horizontal run and width limits,
 * and any other side value the vertical run and height limits. The connect methods link a node to
 * the node it depends on and record the reverse link in the target's dependencies. resolve sets
 * the dimension according to measureType. Once both anchor targets are resolved, applyConstraint
 * places start and end between them using margins and bias, and subclasses supply the reset,
 * widget and apply steps.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.RunGroup;

public abstract class ViewHost implements Dependency {
    public enum Anchor { NONE, START, END, CENTER }
    public Anchor anchor = Anchor.NONE;
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    public RunGroup runGroup;
    /**
     * Chooses the branch in resolve: 0 uses the available size, 1 the measured value, 2 a percent
     * of the parent, 3 a ratio to the other axis; other values leave the dimension unchanged.
     */
    public int measureType;
    public ConstraintWidget widget;
    /**
     * Built with this run as owner; its resolved flag and value feed getResolvedDimension,
     * getTargetOffset and applyConstraint.
     */
    public AxisDimensionHelper dimension = new AxisDimensionHelper(this);

    public int resolvedCount = 0;
    public boolean finished = false;

    /**
     * Both position nodes are built with this run as owner, which isCenterConnected compares
     * against each target's run.
     */
    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);


    public ViewHost(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void reset();

    public abstract void clearState();

    public abstract void applyToWidget();

    public abstract boolean isSupportedWrap();

    /**
     * Maps the target of constrainedAnchor to a node on the target widget's run for the given
     * side: LEFT and TOP targets give that run's start, RIGHT and BOTTOM its end, any other value
     * null; also null when OooO0o is null.
     */
    public final DependencyNode getTargetDelegate(androidx.constraintlayout.core.widgets.ConstraintAnchor constrainedAnchor, int side) {
        androidx.constraintlayout.core.widgets.ConstraintAnchor targetAnchor = constrainedAnchor.OooO0o;
        if (targetAnchor == null) return null;
        ConstraintWidget target = targetAnchor.OooO0Oo;
        ViewHost targetRun = side == 0 ? target.mHorizontalRun : target.mVerticalRun;
        switch (targetAnchor.OooO0o0) {
            case LEFT:
            case TOP:
                return targetRun.start;
            case RIGHT:
            case BOTTOM:
                return targetRun.end;
        }
        return null;
    }

    @Override
    public void update(Dependency dependency) {
    }

    /**
     * Makes node wait on target with a fixed margin, and adds node to target's dependencies so the
     * target can reach the nodes depending on it.
     */
    public final void connect(DependencyNode node, DependencyNode target, int offset) {
        node.targets.add(target);
        node.margin = offset;
        target.dependencies.add(node);
    }

    /**
     * Like connect, but offset goes to marginFactor with the given dimension helper as
     * marginDependency, node is added to that helper's dependencies as well as target's, and node
     * also lists this run's own dimension among its targets.
     */
    public final void connectWithDimension(DependencyNode node, DependencyNode target, int offset, AxisDimensionHelper dimension) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = offset;
        node.marginDependency = dimension;
        target.dependencies.add(node);
        dimension.dependencies.add(node);
    }

    /**
     * Clamps to the widget's match-constraint minimum, then to its maximum only when that is
     * positive. Example with min 50 and max 200: 30 gives 50 and 250 gives 200; with max 0, 250
     * stays 250.
     */
    public final int resolveDimension(int value, int side) {
        int newValue = value;
        if (side == 0) {
            int max = widget.mMatchConstraintMaxWidth;
            newValue = Math.max(widget.mMatchConstraintMinWidth, newValue);
            if (max > 0) {
                newValue = Math.min(max, newValue);
            }
            if (newValue != value) {
                value = newValue;
            }
        } else {
            int max = widget.mMatchConstraintMaxHeight;
            newValue = Math.max(widget.mMatchConstraintMinHeight, newValue);
            if (max > 0) {
                newValue = Math.min(max, newValue);
            }
            if (newValue != value) {
                value = newValue;
            }
        }
        return newValue;
    }

    /**
     * Like getTargetDelegate, but the run comes from the anchor value itself, and BASELINE maps to
     * the vertical run's baseline node.
     */
    public final DependencyNode getDelegate(androidx.constraintlayout.core.widgets.ConstraintAnchor anchor) {
        androidx.constraintlayout.core.widgets.ConstraintAnchor targetAnchor = anchor.OooO0o;
        if (targetAnchor == null) return null;
        ConstraintWidget target = targetAnchor.OooO0Oo;
        switch (targetAnchor.OooO0o0) {
            case LEFT:
                return target.mHorizontalRun.start;
            case TOP:
                return target.mVerticalRun.start;
            case BASELINE:
                return target.mVerticalRun.baseline;
            case RIGHT:
                return target.mHorizontalRun.end;
            case BOTTOM:
                return target.mVerticalRun.end;
            default:
                return null;
        }
    }

    /**
     * Returns 0 for an unresolved dimension, so an unresolved size and a resolved size of 0 read
     * the same.
     */
    public long getResolvedDimension() {
        return dimension.resolved ? dimension.value : 0;
    }

    /**
     * Counts targets of start and end owned by another run; two or more count as centered, e.g.
     * start targeting the parent's left and end its right.
     */
    public boolean isCenterConnected() {
        int count = 0;
        int startCount = start.targets.size();
        for (int i = 0 ; i < startCount;i++){if (start.targets.get(i).run != this) {count++;} }
        int endCount = end.targets.size();
        for (int i = 0 ; i < endCount;i++){if (end.targets.get(i).run != this) {count++;} }
        return count >= 2;
    }

    public boolean isDimensionResolved() {
        return dimension.resolved;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Cases 2 and 3 leave the dimension unresolved when their source is not yet resolved, so
     * callers must check dimension.resolved afterwards.
     */
    public final void resolve(int side,int maxMeasure) {
        switch (measureType) {
            case 0: {
                int value = resolveDimension(maxMeasure, side);
                dimension.setValue(value);
                break;
            }
            case 1: {
                int value = resolveDimension(dimension.measuredValue, side);
                // Example: a measured 120 within the limits and maxMeasure 100 give 100.
                int max = Math.min(value, maxMeasure);
                dimension.setValue(max);
                break;
            }
            case 2: {
                ConstraintWidget parent = widget.OoooO();
                if (parent != null) {
                    DependencyNode parentDimension = side == 0
                            ? parent.mHorizontalRun.dimension
                            : parent.mVerticalRun.dimension;
                    if (parentDimension.resolved) {
                        float percent = side == 0
                                ? widget.mMatchConstraintPercentWidth
                                : widget.mMatchConstraintPercentHeight;
                        // Adds 0.5 before truncating: parent 402 and percent 0.25 give 100.5 + 0.5
                        // = 101, then the min/max limits apply.
                        int value = (int) (parentDimension.value * percent + 0.5f);
                        value = resolveDimension(value, side);
                        dimension.setValue(value);
                    }
                }
                break;
            }
            case 3: {
                // When both axes are ratio-driven match constraints, neither can be derived from
                // the other, so nothing is set.
                if (widget.mHorizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && widget.mHorizontalRun.measureType == 3
                        && widget.mVerticalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && widget.mVerticalRun.measureType == 3) {
                    return;
                }

                // 比例尺寸取自另一方向的 run
                ViewHost run = side == 0
                        ? widget.mVerticalRun
                        : widget.mHorizontalRun;
                if (run.dimension.resolved) {
                    // Example: ratio 1.5 from OooOoO() and a resolved vertical size of 100 give
                    // width 150 for side 0; for side 1, a horizontal size of 150 gives 150 / 1.5 =
                    // 100. No min/max clamp is applied in this case.
                    float ratio = widget.OooOoO();
                    int value;
                    if (side == 1) {
                        value = (int) (run.dimension.value / ratio + 0.5f);
                    } else {
                        value = (int) (ratio * run.dimension.value + 0.5f);
                    }
                    dimension.setValue(value);
                }
                break;
            }
        }
    }

    public void onDependencyChanged(Dependency dependency) {

    }

    public void applyConstraint(
            Dependency node,
            androidx.constraintlayout.core.widgets.ConstraintAnchor start,
            androidx.constraintlayout.core.widgets.ConstraintAnchor end,
            int side
    ) {
        DependencyNode startDelegate = getDelegate(start);
        DependencyNode endDelegate = getDelegate(end);
        // Acts only when both anchor targets are resolved; otherwise start, end and dimension stay
        // as they were.
        if (startDelegate.resolved && endDelegate.resolved) {
            // Example: start target at 0 with margin 10 and end target at 300 with margin 10 give
            // 10 and 290, so diff is 280.
            int startPosition = startDelegate.value + start.OooO0oO();
            int endPosition = endDelegate.value - end.OooO0oO();
            int diff = endPosition - startPosition;
            // An unresolved MATCH_CONSTRAINT dimension is sized from the space between the
            // anchors, after which it usually equals diff.
            if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                resolve(side, diff);
            }
            if (dimension.resolved) {
                if (dimension.value == diff) {
                    this.start.setValue(startPosition);
                    this.end.setValue(endPosition);
                } else {
                    // Otherwise the dimension is placed in the space by bias: dimension 100 and
                    // bias 0.5 in the 10 to 290 span leave 180, so start is 10 + 0.5 + 90 = 100.5,
                    // truncated to 100, and end is 200.
                    float bias = side == 0 ? widget.OooOooO() : widget.OooooOo();
                    // Both anchors on one node: margins are dropped and bias forced to 0.5, so
                    // with the node at 200 and dimension 100, remaining is -100, start becomes 150
                    // and end 250.
                    if (startDelegate == endDelegate) {
                        startPosition = startDelegate.value;
                        endPosition = endDelegate.value;
                        bias = 0.5f;
                    }
                    int remaining = (endPosition - startPosition) - dimension.value;
                    float count = startPosition + 0.5f + remaining * bias;
                    this.start.setValue((int) count);
                    this.end.setValue(this.start.value + dimension.value);
                }
            }
        }
    }

    public void onDependencyDetached(Dependency dependency) {

    }

    /**
     * An unresolved dimension gives 0. Example with dimension 100, start margin 8 and end margin
     * 4: centered gives 104; otherwise side 0 gives 108 and any other side gives 96.
     */
    public long getTargetOffset(int side) {
        if (dimension.resolved) {
            long offset = dimension.value;
            if (isCenterConnected()) {
                offset = offset + start.margin - end.margin;
            } else {
                if (side == 0) {
                    offset = offset + start.margin;
                } else {
                    offset = offset - end.margin;
                }
            }
            return offset;
        }
        return 0;
    }

    public abstract void apply();
}

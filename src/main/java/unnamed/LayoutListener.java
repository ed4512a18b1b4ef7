/*
 * Callback contract for layout events: an anchor is resolved, the layout is invalidated, or a
 * ConstraintWidget is updated.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface LayoutListener {
    void onAnchorResolved(androidx.constraintlayout.core.widgets.OooO0o anchor);

    void onLayoutInvalidated();

    void onWidgetUpdated(ConstraintWidget widget);
}

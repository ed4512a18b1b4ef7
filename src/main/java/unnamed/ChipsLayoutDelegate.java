/*
 * Declares what a chips layout needs from its host layout manager: size, padding, row and span
 * limits, anchor coordinates, and the helper objects it uses for rows, canvas and anchors. Any of
 * these can be read without referring to a concrete manager.
 */
package unnamed;

import android.view.View;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface ChipsLayoutDelegate {

    int getHeight();

    int getWidth();

    AnchorStateProvider getRowStrategyHolder();

    int getPaddingLeft();

    int getDecoratedMeasuredWidth(View view);

    ChipsStateHelper createAnchorFactory(TwoStateProvider filterProvider, PairSource pairSource);

    int getPaddingRight();

    int getAnchorLeft(AnchorViewState anchor);

    int getPaddingTop();

    int getMaxRowCount();

    ChipsLayoutHelper2 getCanvasStrategy();

    int getRowHeight();

    int getSpanCount();

    int getFullSpan();

    BoundsProvider getCanvasPadding();

    SizeBase getLayoutOrientation();

    int getAnchorTop(AnchorViewState anchor);

    int getDecoratedMeasuredHeight(View view);

    int getStart();
}

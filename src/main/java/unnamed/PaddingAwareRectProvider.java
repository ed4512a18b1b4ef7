/*
 * Builds anchor rectangles for row layout from an AnchorViewState, falling back to the layout
 * manager's padding when the rect from OooO00o() is null, and supplies the builders for left- and
 * right-anchored rows.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;
import androidx.annotation.NonNull;

public class PaddingAwareRectProvider implements ItemHolder {

    public RecyclerView.LayoutManager layoutManager;

    public PaddingAwareRectProvider(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public Rect getAnchorRect(@NonNull AnchorViewState anchorState) {
        Rect anchorRect = anchorState.OooO00o();
        // Bottom takes the anchor's top and top is 0, so anchor (10, 20, 50, 60) gives (10, 0, 50,
        // 20); a null rect gives an all-zero Rect.
        return new Rect(anchorRect == null ? 0 : anchorRect.left, 0, anchorRect == null ? 0 : anchorRect.right, anchorRect == null ? 0 : anchorRect.top);
    }

    @Override
    public Rect getPaddedAnchorRect(@NonNull AnchorViewState anchorState) {
        final Rect anchorRect = anchorState.OooO00o();
        // With no rect, left and right padding are used only when OooO0Oo() is 0: paddings left 8,
        // top 4, right 8 give (8, 4, 8, 0), while a non-zero value gives (0, 4, 0, 0).
        return new Rect(
			anchorRect == null ? anchorState.OooO0Oo().intValue() == 0 ? layoutManager.getPaddingLeft() : 0 : anchorRect.left,
			anchorRect == null ? layoutManager.getPaddingTop() : anchorRect.top,
			anchorRect == null ? anchorState.OooO0Oo().intValue() == 0 ? layoutManager.getPaddingRight() : 0 : anchorRect.right,
			0);
	}

	@Override
	public RowHelper.Builder createLeftAnchorStrategy() {
		return FlowLayoutManager.createBuilder();
	}

	@Override
	public RowHelper.Builder createRightAnchorStrategy() {
		return StackLayoutHelper.newBuilder();
	}

}

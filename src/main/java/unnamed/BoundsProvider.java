package unnamed;

import android.graphics.Rect;
import android.view.View;

/** The visible area of the chips layout and the child views at its edges. */
public interface BoundsProvider {
    void updateBounds();
    Integer getFirstPosition();
    Integer getLastPosition();
    boolean getContainsFirstItem();
    boolean isViewVisible(View view);
    boolean isViewFullyVisible(View view);
    boolean intersects(Rect rect);
    boolean isFullyVisible(Rect rect);
    Rect getViewBounds(View view);
    Rect getVisibleRect();
    View getLeftView();
    View getRightView();
    View getBottomView();
    View getTopView();
    int getStartPadding();
    int getStartOffset();
    int getItemCount();
    int getEndBoundary();
}

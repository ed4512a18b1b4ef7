/*
 * Finds the anchor for a RecyclerView layout among its visible children: findAnchorState scans
 * them once to build an anchor state, and restrictAnchorBounds then stretches that state's
 * rectangle to the layout manager's left and right bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

/**
 * Finds the anchor view among the visible child views
 */
public class ChipsAnchorHelper extends AnchorFinder {

    public ChildViews childViews;

    public ChipsAnchorHelper(RecyclerView.LayoutManager layoutManager, LayoutManagerHelper layoutManagerHelper) {
        super(layoutManager, layoutManagerHelper);
        childViews = new ChildViews(layoutManager);
    }


    @Override
    public AnchorViewState findAnchorState() {
        // Stays the not-found state when no child lies inside the layout manager's rect, or when
        // every child that does is being removed.
        AnchorViewState lowestView = AnchorViewState.getNotFoundState();

        int lowestLeft = Integer.MAX_VALUE;
        int topestLeft = Integer.MAX_VALUE;

        for(View view : childViews) {
            AnchorViewState lowerView = createViewState(view);

            int startLine     = layoutManager.getPosition(view);
            int endLineBottom = layoutManager.getDecoratedTop(view);
            Rect rect = new Rect(lowerView.getAnchorViewRect());

            if (getLayoutManager().isRectInside(rect) && !lowerView.isRemoving()) {
                // The chosen view is the qualifying child with the smallest adapter position,
                // while lowestLeft keeps the smallest decorated top over all qualifying children,
                // which may belong to a different child.
                if (topestLeft > startLine) {
                    topestLeft = startLine;
                    lowestView = lowerView;
                }
                if (lowestLeft > endLineBottom) {
                    lowestLeft = endLineBottom;
                }
            }
        }

        if(!lowestView.isNotFoundState()) {
            // Merges the two minima into the chosen state; for example, children at positions 5
            // (top 40) and 6 (top 10) give position 5 with rect top 10.
            lowestView.getAnchorViewRect().top = lowestLeft;
            lowestView.setPosition(topestLeft);
        }

        return lowestView;
    }

    @Override
    public void restrictAnchorBounds(AnchorViewState anchorState) {
        // Only left and right are overwritten; top and bottom keep what findAnchorState set.
        if(!anchorState.isNotFoundState()) {
            Rect rect = anchorState.getAnchorViewRect();
            rect.left  = getLayoutManager().getLeftBound();
            rect.right = getLayoutManager().getRightBound();
        }
    }
}

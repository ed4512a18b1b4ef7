/*
 * Adds half of each spacing on every side of every item. Neighbouring items are therefore
 * separated by the full spacing, and the outer edges get half of it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 水平方向的间隔
     */
    public int horizontalSpace;

    /**
     * 竖直方向的间隔
     */
    public int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops odd remainders: a spacing of 5 gives 2 per side, so items end up
        // 4 apart.
        outRect.left = horizontalSpace / 2;
        outRect.right = horizontalSpace / 2;
        outRect.top = verticalSpace / 2;
        outRect.bottom = verticalSpace / 2;

    }

}

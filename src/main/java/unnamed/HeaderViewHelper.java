/*
 * A RecyclerViewHolderWrapper whose addView always forwards the view to its holder with position
 * 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 添加的 View 总是插入到第 0 位
 */
public class HeaderViewHelper extends RecyclerViewHolderWrapper {

    public HeaderViewHelper(final RecyclerView.LayoutManager adapter) {
        super(adapter);
    }

    @Override
    public void addView(View view) {
        // The 0 passed as the second argument is the insert position.
        this.getHolder().Oooo00o(view, 0);
    }

}

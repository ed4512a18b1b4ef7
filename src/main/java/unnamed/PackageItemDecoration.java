/*
 * Gives each RecyclerView item a left inset based on its adapter position: 16dp, converted by
 * ScreenUtils.dp2px, for positions 0, 2 and 4, and none for odd positions. Other offsets are left
 * unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class PackageItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only items in even adapter positions get a left inset.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = ScreenUtils.dp2px(16.0f);
        } else {
            outRect.left = 0;
        }
    }
}

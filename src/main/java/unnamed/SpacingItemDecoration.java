/*
 * Gives every RecyclerView item the same four offsets, left, top, right and bottom, fixed at
 * construction. The shorter constructors route through a mask constructor whose bits 1, 2, 4 and 8
 * zero left, top, right and bottom respectively. This makes any side omitted from the end of the
 * argument list 0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int getTop() {
        return this.top;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever the superclass set, so every item, first and last included, gets the
        // same spacing.
        outRect.left = this.left;
        outRect.top = this.top;
        outRect.right = this.right;
        outRect.bottom = this.bottom;
    }

    @JvmOverloads
    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Default-argument bridge: each set bit in mask replaces the matching offset with 0
    public SpacingItemDecoration(int left, int top, int right, int bottom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
    }

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @JvmOverloads
    public SpacingItemDecoration(int left) {
        // Mask 14 is 2+4+8, zeroing top, right and bottom while left keeps its value.
        this(left, 0, 0, 0, 14, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public SpacingItemDecoration(int left, int top) {
        // Mask 12 is 4+8, zeroing right and bottom.
        this(left, top, 0, 0, 12, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public SpacingItemDecoration(int left, int top, int right) {
        // Mask 8 zeroes only bottom.
        this(left, top, right, 0, 8, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public SpacingItemDecoration() {
        // Mask 15 sets all four bits, so every offset is 0.
        this(0, 0, 0, 0, 15, (DefaultConstructorMarker)null);
    }
}

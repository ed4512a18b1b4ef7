/*
 * Gives every item in a LinearLayoutManager list the same spacing on both sides along the scroll
 * axis, so neighbours end up two spacings apart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Dimension;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
  /** Spacing in pixels applied on both sides of each item. */
  public int spacing;

  public SpacingItemDecoration2(@Dimension int spacingPixels) {
    this.spacing = spacingPixels;
  }

  public final LinearLayoutManager requireLinearLayoutManager(@NonNull RecyclerView parent) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) return (LinearLayoutManager) layoutManager;
    // Any other layout manager is rejected; GridLayoutManager subclasses LinearLayoutManager, so
    // it passes.
    throw new IllegalStateException("The layoutManager must be LinearLayoutManager");
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    LinearLayoutManager layoutManager = requireLinearLayoutManager(parent);
    // Vertical lists get top and bottom offsets, horizontal ones left and right; with spacing 8
    // that is 16 pixels between items and 8 at each end.
    if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
      outRect.top = spacing;
      outRect.bottom = spacing;
    } else {
      outRect.left = spacing;
      outRect.right = spacing;
    }
  }
}

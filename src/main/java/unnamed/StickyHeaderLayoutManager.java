/*
 * Row placement hooks for FilterEvent: each item's rectangle ends at cursorX and extends one item
 * width toward smaller x, after which the cursor moves to its left edge, and each new row starts
 * at the layout start, below the lowest bottom seen so far. cursorX, lineTop and maxBottom are
 * shared by getItemRect, startNewRow and updateRow, so results depend on call order.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;

public class StickyHeaderLayoutManager extends FilterEvent {
   public boolean scrollInitialized;

   @Override
   public int getRemainingWidth() {
      return getLayoutStart() - cursorX;
   }

   @Override
   public Rect getItemRect(View view) {
      Rect rect = new Rect(
            cursorX - getItemWidth(),
            lineTop,
            cursorX,
            lineTop + getItemHeight()
      );
      // The next item then ends where this one begins; e.g. cursor 500 and width 100 give left
      // 400.
      cursorX = rect.left;
      maxBottom = Math.max(maxBottom, rect.bottom);
      return rect;
   }

   @Override
   public int getStartPosition() {
      return getCursorX();
   }

   @Override
   public boolean isItemVisible(View view) {
      int start = getOrientationHelper().getDecoratedStart(view);
      int end = getOrientationHelper().getDecoratedEnd(view);

      return maxBottom <= start && end > cursorX;
   }

   @Override
   public int getEndPosition() {
      return getLayoutEnd();
   }

   @Override
   public void startNewRow() {
      cursorX = getLayoutStart();
      lineTop = maxBottom;
   }

   @Override
   public void updateRow(View view) {
      // Resyncs the cursor from an already placed view instead of from computed rectangles.
      lineTop = getOrientationHelper().getDecoratedStart(view);
      cursorX = getOrientationHelper().getDecoratedStartWithMargin(view);
      maxBottom = Math.max(maxBottom, getOrientationHelper().getDecoratedEndWithMargin(view));
   }

   @Override
   public void addPendingItems() {
      if (!pendingItems.isEmpty()) {
         // The row start is set once, from the first item of the first non-empty batch; later
         // batches only append.
         if (!scrollInitialized) {
            scrollInitialized = true;
            getRowHelper().setRowStart(getOrientationHelper().getDecoratedStartWithMargin(pendingItems.get(0).second));
         }
         getRowHelper().addItems(pendingItems);
      }
   }

   @Override
   public boolean isWrapContent() {
      return false;
   }

   public StickyHeaderLayoutManager(StickyHeaderBuilder builder) {
      super(builder);
   }

   public static final class StickyHeaderBuilder extends FilterEvent.RowHelperBuilder {
      @Override
      @NonNull
      public StickyHeaderLayoutManager build() {
         return new StickyHeaderLayoutManager(this);
      }

      public StickyHeaderBuilder() {
      }
   }

   public static StickyHeaderBuilder newBuilder() {
      return new StickyHeaderBuilder();
   }

}

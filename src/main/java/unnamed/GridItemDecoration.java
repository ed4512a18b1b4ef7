/*
 * Spaces and outlines RecyclerView items in linear, grid and staggered layouts. getItemOffsets
 * reserves half-gaps around each item, and onDraw asks the EdgeDrawer to paint the sides that
 * received space. Both classify an item by position, span count and total count through the
 * isTopRow, isBottomRow, isFirstInLine and isLastInLine tests, so outer edges get no spacing and
 * each inner edge gets half the gap on both neighbours. For each orientation the offset and draw
 * methods use the same branch order. Staggered layouts skip the position tests and get spacing and
 * edges on all four sides.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.annotation.ColorInt;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Half of the requested horizontal gap, so two neighbours together make up roughly the full
     * gap.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final EdgeDrawer edgeDrawer;

    /**
     * The default spacing of 4 on both axes is halved to 2 per side.
     */
    public GridItemDecoration(@ColorInt int drawableId) {
        this(drawableId, 4, 4);
    }

    public GridItemDecoration(@ColorInt int drawableId, int horizontalSpacing, int verticalSpacing) {
        // Math.round on the float half: 4 gives 2, 5 gives 3 (2.5 rounds up), 1 gives 1.
        this.horizontalSpacing = Math.round((float) horizontalSpacing / 2);
        this.verticalSpacing = Math.round((float) verticalSpacing / 2);
        // The drawer receives the halved values, not the requested ones.
        this.edgeDrawer = new SpacingEdgeDrawer(drawableId, this.horizontalSpacing, this.verticalSpacing);
    }

    public final int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        // Stays 1 for any other manager, including a plain LinearLayoutManager, so a simple list
        // is handled as a single line.
        int spanCount = 1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).o00OoO();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).o00OO0O();
        }
        return spanCount;
    }

    public final int getOrientation(RecyclerView.LayoutManager layoutManager) {
        // Defaults to vertical for managers of neither kind; GridLayoutManager passes the first
        // test because it extends LinearLayoutManager.
        int orientation = RecyclerView.VERTICAL;
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).o00O0o();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).o00OO0();
        }
        return orientation;
    }

    /**
     * In a vertical grid items fill rows left to right, so the first column is every position
     * divisible by spanCount (span 3: 0, 3, 6). In a horizontal grid items fill columns top to
     * bottom, so the first column is simply the positions below spanCount.
     */
    public final boolean isFirstInLine(int orientation, int itemPosition, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            if (spanCount == 1) {
                return true;
            }
            // 当前行何列
            return itemPosition % spanCount == 0;
        } else {
            return itemPosition < spanCount;
        }
    }

    public final boolean isLastInLine(int orientation, int itemPosition, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            if (spanCount == 1) {
                return true;
            }
            // With span 3, positions 2, 5 and 8 end their rows.
            return (itemPosition + 1) % spanCount == 0;
        } else {
            if (spanCount == 1) {
                return (itemPosition + 1) == childCount;
            }
            // Counts columns as ceil(childCount / spanCount) and tests whether this item falls in
            // the last one. With span 3 and 7 items there are 3 columns. Position 6 gives index 7,
            // lineRemain 1 and column (7 - 1) / 3 + 1 = 3, so the result is true; position 5 gives
            // index 6 and column 6 / 3 = 2, so it is false.
            int remain = childCount % spanCount;
            int rows = (childCount - remain) / spanCount + (remain > 0 ? 1 : 0);
            int index = itemPosition + 1;
            int lineRemain = index % spanCount;
            // An exact multiple means the item closes its column, so its column number is index /
            // spanCount without the +1.
            if (lineRemain == 0)
                return rows == index / spanCount;

            return rows == (index - lineRemain) / spanCount + 1;
        }
    }

    /**
     * Mirror of isFirstInLine with the axes swapped: the vertical top row is the positions below
     * spanCount, and the horizontal top row is the positions divisible by spanCount.
     */
    public final boolean isTopRow(int orientation, int itemPosition, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            return itemPosition < spanCount;
        } else {
            if (spanCount == 1) {
                return true;
            }
            // 第一行
            return itemPosition % spanCount == 0;
        }
    }

    public final boolean isBottomRow(int orientation, int itemPosition, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            if (spanCount == 1) {
                return (itemPosition + 1) == childCount; // 最后一行,实际最后一项
            }
            // Same arithmetic as the horizontal branch of isLastInLine, here counting rows. Span 3
            // with 7 items gives 3 rows, so only position 6 is in the bottom row and positions 3
            // to 5 are not.
            int remain = childCount % spanCount;
            int rows = (childCount - remain) / spanCount + (remain > 0 ? 1 : 0);
            int index = itemPosition + 1;
            int lineRemain = index % spanCount;
            if (lineRemain == 0)
                return rows == index / spanCount;

            return rows == (index - lineRemain) / spanCount + 1;
        } else {
            if (spanCount == 1) {
                return true;
            }
            // 当前行何列
            return (itemPosition + 1) % spanCount == 0;
        }
    }

    /**
     * Outer edges get 0 and inner edges get the half gap. In a horizontal grid the line tests pick
     * left and right, and the row tests pick top and bottom.
     */
    public final void setHorizontalOffsets(Rect outRect, int itemPosition, int spanCount, int childCount) {
        // 当前第一行
        boolean isTopRow = isTopRow(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);
        // 当前最后一行
        boolean isBottomRow = isBottomRow(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);
        // 当前第一列
        boolean isFirstInLine = isFirstInLine(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);
        // 当前最后一列
        boolean isLastInLine = isLastInLine(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);

        // With one row both row tests are always true, so only the line position matters: the
        // first item gets a right half gap, the last item a left one, middle items both and a lone
        // item none.
        if (spanCount == 1) {
            if (isFirstInLine && isLastInLine) {
                outRect.set(0, 0, 0, 0);
            } else if (isFirstInLine) {
                outRect.set(0, 0, horizontalSpacing, 0);
            } else if (isLastInLine) {
                outRect.set(horizontalSpacing, 0, 0, 0);
            } else {
                outRect.set(horizontalSpacing, 0, horizontalSpacing, 0);
            }
            return;
        }

        // Corner cases come before single-edge cases. Reordering would let a top-left item fall
        // into the isFirstInLine branch and get top spacing it should not have.
        if (isFirstInLine && isTopRow) {
            outRect.set(0, 0, horizontalSpacing, verticalSpacing);
        } else if (isFirstInLine && isBottomRow) {
            outRect.set(0, verticalSpacing, horizontalSpacing, 0);
        } else if (isLastInLine && isTopRow) {
            outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
        } else if (isLastInLine && isBottomRow) {
            outRect.set(horizontalSpacing, verticalSpacing, 0, 0);
        } else if (isFirstInLine) {
            outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
        } else if (isLastInLine) {
            outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
        } else if (isTopRow) {
            outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
        } else if (isBottomRow) {
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
        } else {
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
    }

    /**
     * Vertical counterpart: the line tests give left and right, and the row tests give top and
     * bottom. Span 3 with 7 items puts position 0 at (0, 0, h, v) and position 4 at half gaps on
     * all four sides.
     */
    public final void setVerticalOffsets(Rect outRect, int itemPosition, int spanCount, int childCount) {
        // 当前第一行
        boolean isTopRow = isTopRow(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);
        // 当前最后一行
        boolean isBottomRow = isBottomRow(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);
        // 当前第一列
        boolean isFirstInLine = isFirstInLine(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);
        // 当前最后一列
        boolean isLastInLine = isLastInLine(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);

        // A single column has no side spacing; only the vertical neighbours of each item get the
        // half gap.
        if (spanCount == 1) {
            if (isTopRow && isBottomRow) {
                outRect.set(0, 0, 0, 0);
            } else if (isTopRow) {
                outRect.set(0, 0, 0, verticalSpacing);
            } else if (isBottomRow) {
                outRect.set(0, verticalSpacing, 0, 0);
            } else {
                outRect.set(0, verticalSpacing, 0, verticalSpacing);
            }
            return;
        }

        // Same corner-first order as the horizontal case, and the same order that drawVertical
        // follows.
        if (isTopRow && isFirstInLine) {
            outRect.set(0, 0, horizontalSpacing, verticalSpacing);
        } else if (isTopRow && isLastInLine) {
            outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
        } else if (isBottomRow && isFirstInLine) {
            outRect.set(0, verticalSpacing, horizontalSpacing, 0);
        } else if (isBottomRow && isLastInLine) {
            outRect.set(horizontalSpacing, verticalSpacing, 0, 0);
        } else if (isTopRow) {
            outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
        } else if (isBottomRow) {
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
        } else if (isFirstInLine) {
            outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
        } else if (isLastInLine) {
            outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
        } else {
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only LinearLayoutManager, its GridLayoutManager subclass and StaggeredGridLayoutManager
        // get offsets; any other manager leaves outRect as passed in.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = getOrientation(layoutManager);
            // The layout position, not the adapter position, drives all the edge tests.
            int itemPosition = parent.getChildLayoutPosition(child);
            int spanCount = getSpanCount(layoutManager);
            // 总数
            int childCount = layoutManager.OooO0Oo();
            if (orientation == RecyclerView.VERTICAL) {
                setVerticalOffsets(outRect, itemPosition, spanCount, childCount);
            } else {
                setHorizontalOffsets(outRect, itemPosition, spanCount, childCount);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // No position tests here: every staggered item gets the half gap on all four sides,
            // including outer edges.
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        }
    }

    /**
     * Draws an edge on exactly the sides to which setVerticalOffsets gives a non-zero offset,
     * using the same flags and branch order. Changing one method without the other leaves lines
     * over zero-width gaps, or gaps with no line.
     */
    public final void drawVertical(Canvas canvas, View child, int itemPosition, int spanCount, int childCount) {
        boolean topEdge = isTopRow(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);
        boolean bottomEdge = isBottomRow(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);
        boolean leftEdge = isFirstInLine(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);
        boolean rightEdge = isLastInLine(RecyclerView.VERTICAL, itemPosition, spanCount, childCount);

        if (spanCount == 1) {
            if (topEdge && bottomEdge) {
                // nothing to do
            } else if (topEdge) {
                // The top item of a single column draws only its bottom edge, matching its (0, 0,
                // 0, v) offset.
                edgeDrawer.drawBottom(child, canvas);
            } else if (bottomEdge) {
                edgeDrawer.drawTop(child, canvas);
            } else {
                edgeDrawer.drawTop(child, canvas);
                edgeDrawer.drawBottom(child, canvas);
            }
            return;
        }

        if (topEdge && leftEdge) {
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (topEdge && rightEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (bottomEdge && leftEdge) {
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
        } else if (bottomEdge && rightEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
        } else if (topEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (bottomEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
        } else if (leftEdge) {
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (rightEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        }
    }


    /**
     * Horizontal counterpart that matches setHorizontalOffsets branch for branch. With one row,
     * position 0 draws only its right edge and the last item only its left edge.
     */
    public final void drawHorizontal(Canvas canvas, View child, int itemPosition, int spanCount, int childCount) {
        boolean topEdge = isTopRow(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);
        boolean bottomEdge = isBottomRow(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);
        boolean leftEdge = isFirstInLine(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);
        boolean rightEdge = isLastInLine(RecyclerView.HORIZONTAL, itemPosition, spanCount, childCount);

        if (spanCount == 1) {
            if (leftEdge && rightEdge) {
                // nothing to do
            } else if (leftEdge) {
                edgeDrawer.drawRight(child, canvas);
            } else if (rightEdge) {
                edgeDrawer.drawLeft(child, canvas);
            } else {
                edgeDrawer.drawLeft(child, canvas);
                edgeDrawer.drawRight(child, canvas);
            }
            return;
        }

        if (leftEdge && topEdge) {
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (leftEdge && bottomEdge) {
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
        } else if (rightEdge && topEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (rightEdge && bottomEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
        } else if (leftEdge) {
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (rightEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (topEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        } else if (bottomEdge) {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
        } else {
            edgeDrawer.drawLeft(child, canvas);
            edgeDrawer.drawTop(child, canvas);
            edgeDrawer.drawRight(child, canvas);
            edgeDrawer.drawBottom(child, canvas);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation = getOrientation(layoutManager);
        int spanCount = getSpanCount(layoutManager);
        // This count bounds the loop over attached children; the bottom-row and last-line
        // checks use the adapter item count instead.
        int childCount = layoutManager.o00oO0o();
        if (layoutManager instanceof LinearLayoutManager) {
            int itemCount = layoutManager.OooO0Oo();
            // save and restore bracket the loop, so canvas state changed while drawing edges does
            // not carry into later drawing.
            canvas.save();
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.oo000o(i);
                // The layout position maps each attached child back to its place in the whole
                // list, so the edge tests still classify it correctly while the list is scrolled.
                int itemPosition = parent.getChildLayoutPosition(child);
                if (orientation == RecyclerView.VERTICAL) {
                    drawVertical(canvas, child, itemPosition, spanCount, itemCount);
                } else {
                    drawHorizontal(canvas, child, itemPosition, spanCount, itemCount);
                }
            }
            canvas.restore();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            canvas.save();
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.oo000o(i);
                // All four edges, matching the uniform offsets from getItemOffsets.
                edgeDrawer.drawLeft(child, canvas);
                edgeDrawer.drawTop(child, canvas);
                edgeDrawer.drawRight(child, canvas);
                edgeDrawer.drawBottom(child, canvas);
            }
            canvas.restore();
        }
    }

}

/*
 * Draws the divider drawable between items laid out by a FlexboxLayoutManager and reserves room
 * for it through item offsets. getItemOffsets applies setItemOffsets for gaps between items in a
 * line, then setLineStartOffsets for gaps before each new line. onDraw paints a vertical pass and
 * then a horizontal pass over the visible children. The orientation bit mask selects which passes
 * and offsets are active. The RecyclerView must use a FlexboxLayoutManager, because every path
 * casts its layout manager to one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.FlexLine;

import java.util.List;

public class FlexDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read in the constructor to obtain the platform's default list divider.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public Drawable divider;

    /**
     * Bit flags for orientation. DIVIDER_BOTH is 3, so both hasVerticalDivider and
     * hasHorizontalDivider find their bit set.
     */
    public static final int DIVIDER_VERTICAL = 1 << 0;
    public static final int DIVIDER_HORIZONTAL = 1 << 1;
    public static final int DIVIDER_BOTH = DIVIDER_VERTICAL | DIVIDER_HORIZONTAL;

    public int orientation;

    /**
     * Default divider will be used
     */
    public FlexDividerItemDecoration(Context context) {
        // The TypedArray is recycled right after the drawable is read, and both divider kinds are
        // enabled by default.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(DIVIDER_BOTH);
    }

    /**
     * With orientation 3, 3 & 1 = 1 gives true; with orientation 2, 2 & 1 = 0 gives false.
     */
    public final boolean hasVerticalDivider() {
        return (orientation & DIVIDER_VERTICAL) > 0;
    }

    /**
     * For each visible child, draws a bar one divider-height tall against the child's top margin
     * edge, or against its bottom margin edge for COLUMN_REVERSE. The bar spans the child's width
     * including margins. Example: top 100, topMargin 4 and height 2 give a bar from y 94 to 96.
     */
    public final void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        if (!hasVerticalDivider()) {
            return;
        }

        int dividerTop;
        int dividerBottom;
        int dividerLeft;
        int dividerRight;
        final FlexboxLayoutManager flexboxLayoutManager =
                (FlexboxLayoutManager) parent.getLayoutManager();
        final int flexDirection = flexboxLayoutManager.getFlexDirection();
        // These parent edges, widened by padding, serve as clamps so a lengthened bar stops at
        // them.
        int parentLeft = parent.getLeft() - parent.getPaddingLeft();
        int parentRight = parent.getRight() + parent.getPaddingRight();
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i += 1) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            if (flexDirection == FlexDirection.COLUMN_REVERSE) {
                dividerTop = child.getBottom() + layoutParams.bottomMargin;
                dividerBottom = dividerTop + divider.getIntrinsicHeight();
            } else {
                dividerBottom = child.getTop() - layoutParams.topMargin;
                dividerTop = dividerBottom - divider.getIntrinsicHeight();
            }

            // When Oooo000() returns true, the bar is widened by one divider width. It grows to
            // the right, clamped at parentRight, if o00OO00O() is also true, and otherwise to the
            // left, clamped at parentLeft.
            if (flexboxLayoutManager.Oooo000()
                    && flexboxLayoutManager.o00OO00O()) {
                dividerRight = Math.min(
                        child.getRight() + layoutParams.rightMargin + divider.getIntrinsicWidth(),
                        parentRight);
                dividerLeft = child.getLeft() - layoutParams.leftMargin;
            } else if (flexboxLayoutManager.Oooo000()) {
                dividerLeft = Math.max(
                        child.getLeft() - layoutParams.leftMargin - divider.getIntrinsicWidth(),
                        parentLeft);
                dividerRight = child.getRight() + layoutParams.rightMargin;
            } else {
                dividerLeft = child.getLeft() - layoutParams.leftMargin;
                dividerRight = child.getRight() + layoutParams.rightMargin;
            }

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }

    }

    /**
     * Mirrors the other pass. For each child it draws a bar one divider-width wide beside the
     * child's right margin edge when o00OO00O() is true, otherwise beside its left margin edge.
     */
    public final void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        if (!hasHorizontalDivider()) {
            return;
        }

        int dividerLeft;
        int dividerRight;
        int dividerTop;
        int dividerBottom;
        final FlexboxLayoutManager flexboxLayoutManager =
                (FlexboxLayoutManager) parent.getLayoutManager();
        int parentTop = parent.getTop() - parent.getPaddingTop();
        int parentBottom = parent.getBottom() + parent.getPaddingBottom();
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i += 1) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            if (flexboxLayoutManager.o00OO00O()) {
                dividerLeft = child.getRight() + layoutParams.rightMargin;
                dividerRight = dividerLeft + divider.getIntrinsicWidth();
            } else {
                dividerRight = child.getLeft() - layoutParams.leftMargin;
                dividerLeft = dividerRight - divider.getIntrinsicWidth();
            }

            // When Oooo000() returns true, the bar covers only the child's height including
            // margins. Otherwise it is lengthened by one divider height: downward, clamped at
            // parentBottom, for COLUMN_REVERSE, and upward, clamped at parentTop, in every other
            // direction.
            if (flexboxLayoutManager.Oooo000()) {
                dividerTop = child.getTop() - layoutParams.topMargin;
                dividerBottom = child.getBottom() + layoutParams.bottomMargin;
            } else {
                final int flexDirection = flexboxLayoutManager.getFlexDirection();
                if (flexDirection == FlexDirection.COLUMN_REVERSE) {
                    dividerTop = child.getTop() - layoutParams.topMargin;
                    dividerBottom = Math.min(
                            child.getBottom() + layoutParams.bottomMargin +
                                    divider.getIntrinsicHeight(),
                            parentBottom);
                } else {
                    dividerTop = Math.max(
                            child.getTop() - layoutParams.topMargin - divider.getIntrinsicHeight(),
                            parentTop);
                    dividerBottom = child.getBottom() + layoutParams.bottomMargin;
                }
            }

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }

    /**
     * Returns true in three cases: o00O0oo gives a valid index whose internal FlexLine has OooOOOO
     * equal to itemPosition; itemPosition is 0; or the last entry of flexLines has OooOOOo equal
     * to itemPosition - 1. For example, an OooOOOo of 6 makes position 7 a first item. Any other
     * position with an empty flexLines returns false.
     */
    public final boolean isFirstItemInLine(int itemPosition,
                                      List<FlexLine> flexLines,
                                      FlexboxLayoutManager flexboxLayoutManager) {
        int flexLineIndex = flexboxLayoutManager.o00O0oo(itemPosition);
        // The index is checked against NO_POSITION and the internal list size before get, so an
        // out-of-range value falls through to the other tests.
        if (flexLineIndex != RecyclerView.NO_POSITION &&
                flexLineIndex < flexboxLayoutManager.getFlexLinesInternal().size() &&
                flexboxLayoutManager.getFlexLinesInternal().get(flexLineIndex).OooOOOO == itemPosition) {
            return true;
        } else if (itemPosition == 0) {
            return true;
        } else if (flexLines.size() == 0) {
            return false;
        } else {
            int referenceFlexLineIndex = flexLines.size() - 1;
            FlexLine referenceFlexLine = flexLines.get(referenceFlexLineIndex);
            if (referenceFlexLine.OooOOOo != itemPosition - 1) {
                return false;
            }
            // The parameter itemPosition is the firstItem
            return true;
        }
    }

    public final boolean hasHorizontalDivider() {
        return (orientation & DIVIDER_HORIZONTAL) > 0;
    }

    /**
     * Adds the gap before a new line, and does nothing for an empty line list or for items whose
     * line index is 0. When Oooo000() is true, it sets top to the divider height, or clears top
     * and bottom when vertical dividers are off. Otherwise, with horizontal dividers on, it sets
     * right (if o00OO00O() is true) or left to the divider width.
     */
    public final void setLineStartOffsets(Rect outRect,
                                     int itemPosition,
                                     FlexboxLayoutManager flexboxLayoutManager,
                                     List<FlexLine> flexLines) {

        // Handle the offsets at the beginning of each line
        if (flexLines.size() == 0) {
            return;
        }

        int flexLineIndex = flexboxLayoutManager.o00O0oo(itemPosition);
        if (flexLineIndex == 0) {
            return;
        }

        if (flexboxLayoutManager.Oooo000()) {
            if (!hasVerticalDivider()) {
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            }
            outRect.top = divider.getIntrinsicHeight();
            outRect.bottom = 0;
        } else {
            if (!hasHorizontalDivider()) {
                return;
            }

            if (flexboxLayoutManager.o00OO00O()) {
                outRect.right = divider.getIntrinsicWidth();
                outRect.left = 0;
            } else {
                outRect.left = divider.getIntrinsicWidth();
                outRect.right = 0;
            }
        }
    }

    /**
     * Adds the gap between neighbouring items in a line; the first item in a line gets none. When
     * Oooo000() is true, the gap is one divider width on the right (if o00OO00O() is true) or on
     * the left. Otherwise it is one divider height on the bottom for COLUMN_REVERSE, or on the
     * top. If the needed divider kind is off, both sides of that axis are set to 0.
     */
    public final void setItemOffsets(Rect outRect, int itemPosition,
                                FlexboxLayoutManager flexboxLayoutManager,
                                List<FlexLine> flexLines, int flexDirection) {

        if (isFirstItemInLine(itemPosition, flexLines, flexboxLayoutManager)) {
            return;
        }

        if (flexboxLayoutManager.Oooo000()) {
            if (!hasHorizontalDivider()) {
                outRect.left = 0;
                outRect.right = 0;
                return;
            }
            if (flexboxLayoutManager.o00OO00O()) {
                outRect.right = divider.getIntrinsicWidth();
                outRect.left = 0;
            } else {
                outRect.left = divider.getIntrinsicWidth();
                outRect.right = 0;
            }
        } else {
            if (!hasVerticalDivider()) {
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            }
            if (flexDirection == FlexDirection.COLUMN_REVERSE) {
                outRect.bottom = divider.getIntrinsicHeight();
                outRect.top = 0;
            } else {
                outRect.top = divider.getIntrinsicHeight();
                outRect.bottom = 0;
            }
        }
    }

    /**
     * Position 0 gets no offset. For other positions setItemOffsets runs first and
     * setLineStartOffsets second, so line-start values overwrite any matching side set for an
     * in-line gap.
     */
    @Override
    public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            return;
        }

        if (hasVerticalDivider() || hasHorizontalDivider()) {
            final FlexboxLayoutManager flexboxLayoutManager =
                    (FlexboxLayoutManager) parent.getLayoutManager();
            final List<FlexLine> flexLines = flexboxLayoutManager.getFlexLines();
            final int flexDirection = flexboxLayoutManager.getFlexDirection();
            setItemOffsets(outRect, itemPosition, flexboxLayoutManager, flexLines, flexDirection);
            setLineStartOffsets(outRect, itemPosition, flexboxLayoutManager, flexLines);
        } else {
            // With neither flag set, all four offsets are cleared.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@androidx.annotation.NonNull Canvas c, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        // Both passes reuse the single divider drawable and reset its bounds for each child before
        // drawing.
        drawVerticalDividers(c, parent);
        drawHorizontalDividers(c, parent);
    }

    /**
     * Null is rejected because both draw passes and both offset methods read the drawable's
     * intrinsic size without checking it.
     */
    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    /**
     * Any int is stored, but only bits 1 and 2 are read by the divider checks.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

}

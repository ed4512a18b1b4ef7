/*
 * Draws a divider Drawable along one side of a child View, just outside that view's margins. Each
 * method builds a rectangle from the view's layout edges, the margin on that side and the
 * drawable's intrinsic height (horizontal lines) or width (vertical lines), then sets it as bounds
 * and draws. WithCorners variants extend the line by one thickness at each end to cover the corner
 * squares where perpendicular lines end. Edges come from
 * getLeft()/getTop()/getRight()/getBottom(), which are parent-relative and ignore translation, so
 * the canvas must use the parent's coordinates.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在View四周，包括左右上下角处绘制边线的工具类
 * 使用Drawable绘制边线
 * 自动处理View的margin到边线位置的转换
 */
public class MarginDividerDrawer {

    /**
     * 绘制View底部边线（包括左右底部角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawBottomWithCorners(Canvas canvas, Drawable dividerDrawable,
                                          View view, ViewGroup.MarginLayoutParams layoutParams) {

        // Thickness is getIntrinsicHeight(), so the drawable needs a positive intrinsic size;
        // Drawable reports -1 when it has none, which would put bottomEdge above topEdge. Example:
        // left 10, right 110, bottom 50, margins left 4, right 6, bottom 2, drawable 3x2 gives
        // bounds (3, 52, 119, 54).
        final int leftEdge = view.getLeft() - layoutParams.leftMargin - dividerDrawable.getIntrinsicWidth();
        final int rightEdge = view.getRight() + layoutParams.rightMargin + dividerDrawable.getIntrinsicWidth();
        final int topEdge = view.getBottom() + layoutParams.bottomMargin;
        final int bottomEdge = topEdge + dividerDrawable.getIntrinsicHeight();

        // setBounds changes the passed drawable itself, so when one drawable is reused for several
        // sides each method must set bounds right before drawing.
        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View底部边线（不包括左右底部角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawBottomDivider(Canvas canvas, Drawable dividerDrawable,
                                      View view, ViewGroup.MarginLayoutParams layoutParams) {

        // Same line as drawBottomWithCorners but ending at the outer margin edges; with the same
        // numbers the bounds are (6, 52, 116, 54), leaving the 3-pixel corner squares undrawn.
        final int leftEdge = view.getLeft() - layoutParams.leftMargin;
        final int rightEdge = view.getRight() + layoutParams.rightMargin;
        final int topEdge = view.getBottom() + layoutParams.bottomMargin;
        final int bottomEdge = topEdge + dividerDrawable.getIntrinsicHeight();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View左侧边线（包括上下边线角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawLeftWithCorners(Canvas canvas, Drawable dividerDrawable,
                                          View view, ViewGroup.MarginLayoutParams layoutParams) {

        // The strip sits left of the left margin, one intrinsic width wide, and runs one intrinsic
        // height past both the top and bottom margins. Example: top 20, bottom 50, left 10,
        // margins top 5, bottom 2, left 4, drawable 3x2 gives (3, 13, 6, 54).
        final int topEdge = view.getTop() - layoutParams.topMargin - dividerDrawable.getIntrinsicHeight();
        final int bottomEdge = view.getBottom() + layoutParams.bottomMargin + dividerDrawable.getIntrinsicHeight();
        final int leftEdge = view.getLeft() - layoutParams.leftMargin - dividerDrawable.getIntrinsicWidth();
        final int rightEdge = leftEdge + dividerDrawable.getIntrinsicWidth();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View左侧边线（不包括上下边线角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawLeftDivider(Canvas canvas, Drawable dividerDrawable,
                                        View view, ViewGroup.MarginLayoutParams layoutParams) {

        // Vertical span stops at the top and bottom margin edges; with the numbers above the
        // bounds are (3, 15, 6, 52).
        final int topEdge = view.getTop() - layoutParams.topMargin;
        final int bottomEdge = view.getBottom() + layoutParams.bottomMargin;
        final int leftEdge = view.getLeft() - layoutParams.leftMargin - dividerDrawable.getIntrinsicWidth();
        final int rightEdge = leftEdge + dividerDrawable.getIntrinsicWidth();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View右侧边线（不包括上下边线角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawRightDivider(Canvas canvas, Drawable dividerDrawable,
                                     View view, ViewGroup.MarginLayoutParams layoutParams) {

        // The strip starts at the right margin edge and extends one intrinsic width outward.
        // Example: right 110, right margin 6, top 20, top margin 5, bottom 50, bottom margin 2,
        // width 3 gives (116, 15, 119, 52).
        final int topEdge = view.getTop() - layoutParams.topMargin;
        final int bottomEdge = view.getBottom() + layoutParams.bottomMargin;
        final int leftEdge = view.getRight() + layoutParams.rightMargin;
        final int rightEdge = leftEdge + dividerDrawable.getIntrinsicWidth();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View右侧边线（包括上下边线角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawRightWithCorners(Canvas canvas, Drawable dividerDrawable,
                                         View view, ViewGroup.MarginLayoutParams layoutParams) {

        // Like drawRightDivider but lengthened by the intrinsic height at both ends; with those
        // numbers and height 2 the bounds are (116, 13, 119, 54), overlapping the corner squares
        // of the top and bottom WithCorners lines.
        final int topEdge = view.getTop() - layoutParams.topMargin - dividerDrawable.getIntrinsicHeight();
        final int bottomEdge = view.getBottom() + layoutParams.bottomMargin + dividerDrawable.getIntrinsicHeight();
        final int leftEdge = view.getRight() + layoutParams.rightMargin;
        final int rightEdge = leftEdge + dividerDrawable.getIntrinsicWidth();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View顶部边线（包括左右顶部角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawTopWithCorners(Canvas canvas, Drawable dividerDrawable,
                                         View view, ViewGroup.MarginLayoutParams layoutParams) {

        // The strip ends at the top margin edge and is one intrinsic height tall. Example: top 20,
        // top margin 5, drawable 3x2, left 10, right 110, margins left 4, right 6 gives (3, 13,
        // 119, 15).
        final int leftEdge = view.getLeft() - layoutParams.leftMargin - dividerDrawable.getIntrinsicWidth();
        final int rightEdge = view.getRight() + layoutParams.rightMargin + dividerDrawable.getIntrinsicWidth();
        final int topEdge = view.getTop() - layoutParams.topMargin - dividerDrawable.getIntrinsicHeight();
        final int bottomEdge = topEdge + dividerDrawable.getIntrinsicHeight();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }

    /**
     * 绘制View顶部边线（不包括左右顶部角落）
     *
     * @param canvas        用于绘制的Canvas
     * @param dividerDrawable 边线Drawable，可自定义样式
     * @param view          目标View
     * @param layoutParams  View的布局参数，包含margin信息
     */
    public static void drawTopDivider(Canvas canvas, Drawable dividerDrawable,
                                       View view, ViewGroup.MarginLayoutParams layoutParams) {

        // Corners excluded: with the same numbers the bounds are (6, 13, 116, 15).
        final int leftEdge = view.getLeft() - layoutParams.leftMargin;
        final int rightEdge = view.getRight() + layoutParams.rightMargin;
        final int topEdge = view.getTop() - layoutParams.topMargin - dividerDrawable.getIntrinsicHeight();
        final int bottomEdge = topEdge + dividerDrawable.getIntrinsicHeight();

        dividerDrawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
        dividerDrawable.draw(canvas);
    }
}

/*
 * Places children left to right in rows, wrapping when the next child would pass the available
 * width. onMeasure measures every child, settles the width from the width spec, splits visible
 * children greedily into Line rows and totals their heights. onLayout then walks those stored
 * rows, offsetting each one by its spare width according to gravity, or widening each child by an
 * equal share in full mode. The lines list is rebuilt on every measure and read by onLayout, so
 * layout needs a prior measure.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import java.util.ArrayList;
import java.util.List;

import com.callerex.skwy.R;

public class WarpLinearLayout extends ViewGroup {

    /**
     * Values for LayoutConfig.gravity; onLayout treats any other value as START. A config without
     * the attribute keeps 0, so the default is END.
     */
    public static final class Gravity2 {
        public static final int END = 0;
        public static final int START = 1;
        public static final int CENTER = 2;
    }

    public LayoutConfig config;
    public List<WarpLinearLayout.Line> lines;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.WarpLinearLayoutDefault);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new LayoutConfig(context, attrs);
    }

    /**
     * spare is the measured width minus the row width, which already includes both paddings and
     * the gaps. In full mode each child grows by spare / n with integer division, so spare 100
     * over 4 children adds 25 each; otherwise every child shifts by 0, spare/2 or spare for START,
     * CENTER or END.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            WarpLinearLayout.Line line = lines.get(i);
            int spare = getMeasuredWidth() - line.getWidth(line);
            for (int j = 0; j < line.getViews(line).size(); j++) {
                View view = line.getViews(line).get(j);
                if (isFull()) {
                    view.layout(left, top, left + view.getMeasuredWidth() + spare / line.getViews(line).size(),
                            top + view.getMeasuredHeight());
                    left += view.getMeasuredWidth() + getHorizontal_Space() + spare / line.getViews(line).size();
                } else {
                    switch (getGrivate()) {
                        case Gravity2.START:
                        default:
                            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                            break;
                        case Gravity2.CENTER:
                            view.layout(left + spare / 2, top, left + spare / 2 + view.getMeasuredWidth(),
                                    top + view.getMeasuredHeight());
                            break;
                        case Gravity2.END:
                            view.layout(left + spare, top, left + spare + view.getMeasuredWidth(),
                                    top + view.getMeasuredHeight());
                            break;
                    }
                    // left is an int, so adding the float gap truncates the fraction at each step.
                    left += view.getMeasuredWidth() + getHorizontal_Space();
                }
            }
            // Rows stack by the tallest child in the row plus the vertical gap.
            top += line.getHeight(line) + getVertical_Space();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureSpec = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int measureSpec2 = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST takes the one-row content width (children, gaps and padding) capped at the
        // offered size; UNSPECIFIED takes it uncapped; EXACTLY keeps the spec size.
        switch (measureSpec) {
            case MeasureSpec.AT_MOST:
                int widths = 0;
                for (int i = 0; i < childCount; i++) {
                    if (i != 0) widths += getHorizontal_Space();
                    View childView = getChildAt(i);
                    widths += childView.getMeasuredWidth();
                }
                widths = widths + (getPaddingLeft() + getPaddingRight());
                width = widths <= width ? widths : width;
                break;
            case MeasureSpec.UNSPECIFIED:
                int widthS = 0;
                for (int i = 0; i < childCount; i++) {
                    if (i != 0) widthS += getHorizontal_Space();
                    View childView = getChildAt(i);
                    widthS += childView.getMeasuredWidth();
                }
                width = widthS + (getPaddingLeft() + getPaddingRight());
                break;
            default:
                break;
        }
        Line line = new Line();
        lines = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).getVisibility() == GONE) continue;
            // A child joins the row if row width + child width + one gap fits, counting the gap
            // even for an empty row. With width 300, no padding, gap 10 and children 140 wide, the
            // second fits (290) but the third (440) starts a new row. A child too wide for an
            // empty row is given a row to itself, closed at once.
            if (line.getWidth(line) + getChildAt(i).getMeasuredWidth() + getHorizontal_Space() > width) {
                if (line.getViews(line).size() == 0) {
                    line.addView(line, getChildAt(i));
                    lines.add(line);
                    line = new Line();
                } else {
                    lines.add(line);
                    line = new Line();
                    line.addView(line, getChildAt(i));
                }
            } else {
                line.addView(line, getChildAt(i));
            }
        }
        // The last row is dropped only when empty, i.e. when no child is visible or the last child
        // went alone into its own row.
        if (line.getViews(line).size() > 0 && !lines.contains(line)) {
            lines.add(line);
        }
        // Content height is both paddings plus every row height plus one vertical gap between
        // adjacent rows.
        int heights = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < lines.size(); i++) {
            if (i != 0) heights += getVertical_Space();
            heights = heights + lines.get(i).getHeight(lines.get(i));
        }
        switch (measureSpec2) {
            case MeasureSpec.AT_MOST:
                height = heights <= height ? heights : height;
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                height = heights;
                break;
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The setters only change config and request neither a new measure nor a new layout.
     */
    public void setGrivate(int g) {
        WarpLinearLayout.LayoutConfig.setGravity(config, g);
    }

    public void setHorizontal_Space(float h) {
        WarpLinearLayout.LayoutConfig.setHorizontalSpace(config, h);
    }

    public void setVertical_Space(float v) {
        WarpLinearLayout.LayoutConfig.setVerticalSpace(config, v);
    }

    public void setIsFull(boolean isFull) {
        WarpLinearLayout.LayoutConfig.setFull(config, isFull);
    }

    public int getGrivate() {
        return WarpLinearLayout.LayoutConfig.getGravity(config);
    }

    public float getHorizontal_Space() {
        return WarpLinearLayout.LayoutConfig.getHorizontalSpace(config);
    }

    public float getVertical_Space() {
        return WarpLinearLayout.LayoutConfig.getVerticalSpace(config);
    }

    public boolean isFull() {
        return LayoutConfig.isFull(config);
    }

    public static final class LayoutConfig {
        public int gravity;
        public float horizontalSpace;
        public float verticalSpace;
        public boolean full;

        /**
         * Without attrs every value keeps its field default: gravity 0 (END), zero gaps and full
         * off. Gaps are read as dimensions in pixels.
         */
        public LayoutConfig(Context context, AttributeSet attrs) {
            if (attrs == null) return;
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout);
            gravity = ta.getInt(0, gravity);
            horizontalSpace = ta.getDimension(1, horizontalSpace);
            verticalSpace = ta.getDimension(3, verticalSpace);
            full = ta.getBoolean(2, full);
            ta.recycle();
        }

        public static int getGravity(LayoutConfig l) {
            return l.gravity;
        }

        public static float getHorizontalSpace(LayoutConfig l) {
            return l.horizontalSpace;
        }

        public static boolean isFull(LayoutConfig l) {
            return l.full;
        }

        public static float getVerticalSpace(LayoutConfig l) {
            return l.verticalSpace;
        }

        public static void setHorizontalSpace(LayoutConfig l, float horizontalSpace) {
            l.horizontalSpace = horizontalSpace;
        }

        public static void setGravity(LayoutConfig l, int gravity) {
            l.gravity = gravity;
        }

        public static void setFull(LayoutConfig l, boolean isFull) {
            l.full = isFull;
        }

        public static void setVerticalSpace(LayoutConfig l, float verticalSpace) {
            l.verticalSpace = verticalSpace;
        }
    }

    /**
     * Width starts at the layout's left plus right padding, so it compares directly with the
     * measured width; height tracks the tallest appended child.
     */
    public final class Line {
        public List<View> views = new ArrayList<>();
        public int width = getPaddingLeft() + getPaddingRight();
        public int height = 0;

        /**
         * Appends to the line passed in, not necessarily this one; every caller passes the same
         * line.
         */
        public void addView(Line line, View v) {
            line.append(v);
        }

        public final void append(View v) {
            // A gap comes before every view but the first; compound assignment truncates the float
            // sum to int.
            if (views.size() != 0) width += getHorizontal_Space();
            height = height > v.getMeasuredHeight() ? height : v.getMeasuredHeight();
            width = width + v.getMeasuredWidth();
            views.add(v);
        }

        public int getWidth(Line l) {
            return l.width;
        }

        public int getHeight(Line l) {
            return l.height;
        }

        public List<View> getViews(Line l) {
            return l.views;
        }
    }
}

/*
 * Places children in rows. onMeasure wraps the children to add up the row heights and size the
 * layout, and onLayout applies the same wrap rule to position each child, so the two break tests
 * must stay in step. GONE children are skipped in both passes and take no space.
 */
package com.callerex.skwy.voiceroom.view.flowTagView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its tag views out left to right, wrapping to a new row when one is full. */
public class FlowTagLayout extends ViewGroup {

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED spec the size can be 0, and then every child after the first wraps
        // onto its own row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a child wider than the whole row on the current row instead of
            // opening an empty one. Example: maxWidth 100 with widths 60 and 50 gives 60+50 > 100,
            // so the second child starts a second row.
            if (x > 0 && x + c.getMeasuredWidth() > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += c.getMeasuredWidth();
            // width tracks the widest row seen so far, not the sum of all the children.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, c.getMeasuredHeight());
        }
        // The last row is never closed inside the loop, so its height is added here.
        height += rowHeight;
        // resolveSize keeps the wanted size within the parent's spec, for example clipping it to
        // an AT_MOST limit.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right edge in the layout's own coordinates, which onMeasure's maxWidth
        // matches only when the final width equals the measured spec width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            // This is the same wrap test as in onMeasure, shifted by the left padding because x
            // starts at getPaddingLeft here.
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, c.getMeasuredHeight());
        }
    }
}

/*
 * Works as a RecyclerView whose measured height can be capped by a maxHeight attribute read from
 * XML.
 */
package com.callerex.skwy.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.R;

/**
 * 一个带最大高度的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 视图的最大高度，单位为像素
     */
    public int maxHeight;
    /**
     * This constructor skips readAttributes, so maxHeight stays 0 and height is not capped.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the styleable and falls back to the current maxHeight. match_parent and
        // wrap_content come back as negative values, so they leave the height uncapped.
        maxHeight = styles.getLayoutDimension(0, maxHeight);
        styles.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int maxHeightSpec;
        if (maxHeight > 0) {
            // When a cap is set, it replaces the parent's height spec entirely. For example, with
            // maxHeight 600 the list measures AT_MOST 600 px whatever the parent offered.
            maxHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            maxHeightSpec = heightSpec;
        }
        super.onMeasure(widthSpec, maxHeightSpec);
    }
}

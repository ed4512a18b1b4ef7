/*
 * Linear layout manager that works like the grid version: onLayoutChildren prints and swallows
 * IndexOutOfBoundsException, and predictive item animations are disabled.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以try的llm
 */
public class TryLinearLayoutManager extends LinearLayoutManager {
    public TryLinearLayoutManager(Context context) {
        super(context);
    }

    public TryLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TryLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught. Any other exception from the layout pass still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * With false, RecyclerView runs no predictive pre-layout before animating item changes.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

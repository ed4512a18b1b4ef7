/*
 * Grid layout manager that catches IndexOutOfBoundsException thrown during a layout pass and
 * prints its stack trace instead of letting it reach RecyclerView. It also turns off predictive
 * item animations.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以try的gridLayoutManager
 */
public class TryGridLayoutManager extends GridLayoutManager {

    public TryGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public TryGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public TryGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is not rethrown, so that layout pass just ends wherever the superclass
        // stopped.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass for item animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

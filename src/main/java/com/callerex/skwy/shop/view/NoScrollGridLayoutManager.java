/*
 * A GridLayoutManager that reports it can scroll in neither direction, so a RecyclerView using it
 * lays items out in a grid but never scrolls them itself. The constructors only pass their
 * arguments on to GridLayoutManager.
 */
package com.callerex.skwy.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import org.jetbrains.annotations.Nullable;

public final class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(@Nullable Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Returning false from both checks disables scrolling whatever orientation was passed to the
     * constructor.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public NoScrollGridLayoutManager(@Nullable Context context, int spanCount) {
        super(context, spanCount);

    }

    public NoScrollGridLayoutManager(@Nullable Context context, int spanCount,
                                     int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);

    }
}

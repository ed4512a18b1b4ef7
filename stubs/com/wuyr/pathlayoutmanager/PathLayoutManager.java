// Stand-in for PathLayoutManager: places items itemOffset apart along a Path and moves them along it on scroll, with looping, scaling by place and snapping; shortened member names kept as called, real names noted.
package com.wuyr.pathlayoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PathLayoutManager extends RecyclerView.LayoutManager {
    private static final int SCROLL_MODE_LOOP = 2;
    private final int itemOffset;
    private final int orientation;
    private final PathMeasure measure = new PathMeasure();
    private Path path;
    private float pathLength;
    private float offset;
    private int scrollMode;
    private boolean autoSelect;
    private float autoSelectFraction = 0.5f;
    private float[] scaleRatios;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        this.itemOffset = itemOffset;
        this.orientation = orientation;
        setPath(path);
    }

    // updatePath
    public void o00OOO0O(Path path) {
        setPath(path);
        requestLayout();
    }

    private void setPath(Path path) {
        this.path = path;
        measure.setPath(path, false);
        pathLength = path == null ? 0 : measure.getLength();
    }

    // setItemScaleRatio: pairs of (scale, fraction of the path), fractions ascending.
    public void o00OO0O(float... ratios) {
        scaleRatios = ratios;
        requestLayout();
    }

    // setScrollMode: 2 loops the items.
    public void o00OO0o(int mode) {
        scrollMode = mode;
    }

    // setAutoSelect
    public void o00O0ooo(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    // setAutoSelectFraction: the point of the path an item snaps to.
    public void o00O(float fraction) {
        autoSelectFraction = fraction;
    }

    // setOnItemSelectedListener
    public void o00OO0OO(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // setCacheCount: every item on the path is laid out, so there is no cache to size.
    public void o00OO000(int count) {
    }

    // Settings without a counterpart here (items keep their direction, no fixing animation).
    public void o00OO0O0(int value) {
    }

    public void o00OO0(boolean value) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        o000Oo00(recycler, state);
    }

    // onLayoutChildren
    public void o000Oo00(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (path == null) {
            throw new NullPointerException("Path not set!");
        }
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        o000OooO(state);
    }

    // onScrollStateChanged: snaps when the list comes to rest.
    public void o000OooO(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && autoSelect && getItemCount() > 0) {
            int nearest = 0;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < getItemCount(); i++) {
                float gap = Math.abs(distance(i) - autoSelectFraction * pathLength);
                if (gap < best) {
                    best = gap;
                    nearest = i;
                }
            }
            scrollToPosition(nearest);
            if (listener != null) {
                // As the library's snap animation does, the selection is reported after the snap, never inside
                // the layout or scroll that asked for it (a listener may change the adapter).
                int selected = nearest;
                new Handler(Looper.getMainLooper()).post(() -> listener.onSelected(selected));
            }
        }
    }

    // Puts the item at the auto-select point.
    @Override
    public void scrollToPosition(int position) {
        offset = position * itemOffset - autoSelectFraction * pathLength;
        requestLayout();
    }

    // scrollToPosition
    public void o000oo(int position) {
        scrollToPosition(position);
    }

    // smoothScrollToPosition: moves there without animating.
    public void o00OO0oO(int position) {
        scrollToPosition(position);
    }

    // layoutDecorated, the hook each child is placed through.
    public void o0000oOo(View child, int left, int top, int right, int bottom) {
        layoutDecorated(child, left, top, right, bottom);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getItemCount() == 0 || delta == 0) {
            return 0;
        }
        float before = offset;
        offset += delta;
        if (scrollMode != SCROLL_MODE_LOOP) {
            float min = -autoSelectFraction * pathLength;
            offset = Math.max(min, Math.min(offset, min + (getItemCount() - 1) * itemOffset));
        }
        fill(recycler);
        return Math.round(offset - before);
    }

    // Distance of the item from the path's start.
    private float distance(int position) {
        float d = position * itemOffset - offset;
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = (float) getItemCount() * itemOffset;
            d = ((d % total) + total) % total;
        }
        return d;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        float[] pos = new float[2];
        for (int i = 0; i < getItemCount(); i++) {
            float d = distance(i);
            if (d < 0 || d > pathLength) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            measure.getPosTan(d, pos, null);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = (int) pos[0] - w / 2;
            int top = (int) pos[1] - h / 2;
            o0000oOo(view, left, top, left + w, top + h);
            float scale = scaleAt(pathLength == 0 ? 0 : d / pathLength);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    // Linear between the given points, the nearest point's scale outside them.
    private float scaleAt(float fraction) {
        float[] r = scaleRatios;
        if (r == null || r.length < 2) {
            return 1f;
        }
        if (fraction <= r[1]) {
            return r[0];
        }
        for (int i = 2; i + 1 < r.length; i += 2) {
            if (fraction <= r[i + 1]) {
                float t = (fraction - r[i - 1]) / (r[i + 1] - r[i - 1]);
                return r[i - 2] + (r[i] - r[i - 2]) * t;
            }
        }
        return r[r.length - 2];
    }
}

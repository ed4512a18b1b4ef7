/*
 * Lays out ImageView children in a grid of at most three columns, filling it from an Adapter2.
 * setAdapter sizes the grid with computeGridSize, clears the children and has bindAdapterViews add
 * one ImageView per item, taking recycled views from viewPool, which onChildViewRemoved refills
 * whenever a child is removed. onMeasure derives the shared cell size childWidth/childHeight and
 * the total height from the row and column counts. layoutChildren then places each child by index
 * and routes its click to imageClickListener, so measurement must run before layout reads the cell
 * size.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pools;

public class NineGridViewNew extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {


    //固定宽高
    public int singleImageWidth;
    /**
     * Read only when exactly one child is present; zero means unset (see onMeasure).
     */
    public int singleImageHeight;

    //默认间距，单位px
    public int space;
    //每个图的宽高
    public int childWidth, childHeight;
    //行列数
    public int rowCount;
    public int columnCount;

    public OnImageClickListener imageClickListener;
    public Adapter2 adapter;


    /**
     *  ImageView 缓存池
     */
    public Pools.SimplePool<View> viewPool;

    /**
     * Maps each adapter position to the ImageView bound for it; it stays null until the first
     * setAdapter call, which creates or clears it.
     */
    public SparseArray<ImageView> imageViews;

    public NineGridViewNew(Context context) {
        this(context, null);
    }

    public NineGridViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public int getSpace() {
        return space;
    }

    public int getChildHeight() {
        return childHeight;
    }

    public int getChildWidth() {
        return childWidth;
    }

    public final void dispatchImageClick(int index, ImageView imageView, View view) {
        if (imageClickListener != null)
            imageClickListener.onImageClick(index, imageView);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    /**
     * SimplePool.release throws IllegalStateException if the same view is already pooled, and
     * keeps no more than five views.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
        // 被移除的子View放回缓存池
        viewPool.release(child);
    }

    /**
     * 根据图片个数确定行列数量
     */
    public final void computeGridSize(int count) {
        // Examples: 2 gives 1x2, 4 gives 2x2, 5 or 6 gives 2x3, 7 or more gives 3x3; 0 gives one
        // row and zero columns, which makes layoutChildren skip layout.
        if (count <= 3) {
            rowCount = 1;
            columnCount = count;
        } else if (count <= 6) {
            rowCount = 2;
            columnCount = 3;
            if (count == 4){
                columnCount = 2;
            }
        } else {
            rowCount = 3;
            columnCount = 3;
        }

    }

    public final void init(Context context) {
        // Registering itself as the hierarchy listener is what feeds removed children back into
        // viewPool; another setOnHierarchyChangeListener call on this view would replace it and
        // stop the recycling.
        setOnHierarchyChangeListener(this);
        viewPool = new Pools.SimplePool<>(5);
        // The default gap is 4dp in pixels, e.g. 12px at a density of 3.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        // The check covers children added through addViewInLayout, the path bindAdapterViews uses,
        // so a non-ImageView returned by the adapter fails here.
        if (!(child instanceof ImageView))
            throw new ClassCastException("addView(View child) NineGridView只能放ImageView");
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int childCount = getChildCount();

        if (childCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        //如果没有设置行列数量
        if ((rowCount == 0 || columnCount == 0) && adapter == null) {
            // With an adapter, setAdapter has already sized the grid, so only children added
            // without one are sized from the child count here.
            computeGridSize(childCount);
        }

        // Width comes from the parent's spec, at least padding plus the suggested minimum; the
        // height is derived below, not taken from the spec.
        int width = resolveSizeAndState(
                getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                widthMeasureSpec, 0x00000001);

        //减去左右两侧padding
        int contentWidth = width - getPaddingLeft() - getPaddingRight();

        //减去中间空余区域
        if (childCount > 1) {
            // The cell size divides by three whatever the column count: with contentWidth 300 and
            // space 12, three columns give (300 - 24) / 3 = 92 and two columns give (300 - 12) / 3
            // = 96.
            childWidth = childHeight = (contentWidth - space * (columnCount - 1)) / 3;
        } else {
            //单张图片时候宽高
            if (singleImageWidth == 0) {
                // Unset, the image takes 2/5 of the content width, e.g. 120 of 300; once set it
                // takes half, 150, and a 400x300 size yields height 300 / 400 * 150 = 112.
                childWidth = contentWidth * 2 / 5;
            } else {
                childWidth = contentWidth / 2;
            }
            if (singleImageHeight == 0) {
                childHeight = childWidth;
            } else {
                childHeight = (int) ((float) singleImageHeight / singleImageWidth * childWidth);
            }
        }

        int height = childHeight * rowCount + (rowCount - 1) * space + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    public void layoutChildren() {
        if (rowCount <= 0 || columnCount <= 0)
            return;

        int childCount = getChildCount();
        // Child i goes to row i / columnCount, column i % columnCount; with three columns i = 4
        // lands at row 1, column 1, left = childWidth + space + paddingLeft.
        for (int i = 0; i < childCount; i++) {
            final ImageView cv = (ImageView) getChildAt(i);

            int rowNum = i / columnCount;
            final int columnNum = i % columnCount;

            int left = columnNum * (childWidth + space) + getPaddingLeft();
            int top = rowNum * (childHeight + space) + getPaddingTop();
            cv.layout(left, top, left + childWidth, top + childHeight);

            // The click listener is replaced on every layout pass; the final copy lets the lambda
            // capture this child's own position.
            final int index = i;
            cv.setOnClickListener(v ->
                    dispatchImageClick(index, cv,v));
        }

    }

    /**
     * Drops children from position count onward, e.g. 5 children and 3 items removes 2, each going
     * back to viewPool through onChildViewRemoved.
     */
    public final void removeExtraViews(int childCount, int count) {
        if (count < childCount) {
            removeViewsInLayout(count, childCount - count);
        }
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    /**
     * removeAllViews sends every child to viewPool for reuse below; it also leaves childCount at
     * 0, so removeExtraViews removes nothing and every item takes the new-view path.
     */
    public void setAdapter(Adapter2 adapter) {
        //清除所有
        removeAllViews();
        if (imageViews == null) {
            imageViews = new SparseArray<>();
        } else {
            imageViews.clear();
        }

        this.adapter = adapter;

        int childCount = getChildCount();
        // The adapter must be non-null.
        int count = adapter.getCount();
        computeGridSize(count);

        removeExtraViews(childCount, count);
        bindAdapterViews(adapter);

        // Children were added with preventRequestLayout set, so this single request drives their
        // measure and layout.
        requestLayout();
    }

    public final void bindAdapterViews(Adapter2 adapter) {
        int childCount = getChildCount();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = null;
            if (i < childCount) {
                convertView = getChildAt(i);
            }
            View newView = null;


            if (convertView == null) {
                // acquire returns null when the pool is empty, and getView must then create the
                // view; its own layout params are used as given.
                newView = adapter.getView(i, viewPool.acquire());
                addViewInLayout(newView, i, newView.getLayoutParams(), true);
                imageViews.put(i, (ImageView) newView);
            } else {
                // The return value is ignored here: convertView is rebound in place and stays the
                // child.
                adapter.getView(i, convertView);
                imageViews.put(i, (ImageView) convertView);

            }



        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * 设置单张图片宽高
     */
    public void setSingleImageSize(int width, int height) {
        singleImageWidth = width;
        singleImageHeight = height;
    }


    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public interface Adapter2<T> {
        int getCount();

        View getView(int position, View view);

        T getItem(int position);
    }

}

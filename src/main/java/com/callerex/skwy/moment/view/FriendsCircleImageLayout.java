/*
 * Shows the image URLs of a post as a grid of fixed-size cells. setImageUrls rebuilds one
 * ImageView per URL, starts its load and sets itemAspectRatio for the next measure. onMeasure
 * picks the column count and cell size from the child count and the available width. onLayout then
 * places the children row by row using those values, so layout must come after a measure. A tap on
 * an image reaches previewImageCallBack through dispatchPreviewClick as the image's child index.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.DrawableTransitionOptions;
import unnamed.ImageRequestOptions;

/**
 * 在listView或recyclerView中图片大小确定的一个GridLayout
 */
public class FriendsCircleImageLayout extends ViewGroup {
    /**
     * Maps each image's position in the last non-empty list given to setImageUrls to its view; a
     * new array is made per list, and it is cleared on an empty list.
     */
    public SparseArray<ImageView> imageViews;
    /**
     * Gap between cells in dp; init turns it into pixels in spacing.
     */
    public final float dpSpacing = 2.5f;

    /**
     * Cell size in pixels, recomputed in every onMeasure and read by onLayout and the size
     * helpers.
     */
    public int itemWidth;
    public int itemHeight;

    // 列数
    public int columnCount;

    // 行间距
    public float spacing;

    // 单张图片尺寸比例
    public float itemAspectRatio;

    // 单张图片的尺寸设置
    public final float singleImageScale = 0.7714286f;
    /**
     * Both load options are built in init and passed to every image load in setImageUrls.
     */
    public DrawableTransitionOptions displayConfig;
    public ImageRequestOptions imageOptions;
    /**
     * Goes up once per image added and is never reset, so it counts every image added over the
     * view's life.
     */
    public int imageCounter = 0;

    /**
     * imgIndex is the tapped view's child index, which matches its position in the list given to
     * setImageUrls.
     */
    public interface PreviewImageCallBack {
        void onImageClick(int imgIndex, View view);
    }

    public PreviewImageCallBack previewImageCallBack;

    public FriendsCircleImageLayout(Context context) {
        super(context);
        init(context);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // 拿到高度
    public final int calculateHeight(int itemHeight) {
        // Rows are the child count divided by columns, rounded up: 5 children in 3 columns gives
        // rowCount 1, so 2 rows and 1 gap, i.e. 2 × itemHeight + spacing plus vertical padding.
        // columnCount must be non-zero, which onMeasure ensures.
        int height = getPaddingTop() + getPaddingBottom();
        int childCount = getChildCount();
        // With no children only the padding is returned.
        if (childCount > 0) {
            int rowCount = (childCount - 1) / columnCount;
            height += (int) ((rowCount + 1) * itemHeight + rowCount * spacing);
        }
        return height;
    }

    public final int calculateWidth(int itemWidth) {
        // Width covers the smaller of child count and columnCount cells plus the gaps between
        // them: 2 children in 3 columns gives 2 cells and 1 gap.
        int width = getPaddingLeft() + getPaddingRight();
        int childCount = getChildCount();
        if (childCount > 0) {
            if (childCount < columnCount) {
                width += (int) (itemWidth * childCount + (childCount - 1) * spacing);
            } else {
                width += (int) (itemWidth * columnCount + (columnCount - 1) * spacing);
            }
        }
        return width;
    }

    public final void init(Context context) {
        // At density 3.0, 2.5 dp becomes 7.5 px; it stays a float, so positions are truncated when
        // cast to int.
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSpacing, context.getResources().getDisplayMetrics());
        imageOptions = new ImageRequestOptions().centerCrop();
        displayConfig = DrawableTransitionOptions.withCrossFade();
    }

    public final void dispatchPreviewClick(ImageView imgView, View view) {
        if (previewImageCallBack != null) {
            // The listener is set on imgView itself, so imgView is the tapped view; with no
            // callback the tap is ignored.
            previewImageCallBack.onImageClick(indexOfChild(imgView), imgView);
        }
    }

    // 暴露出的参数

    // 列数的获取
    public int getColumnCount() {
        return columnCount;
    }

    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    public float getItemAspectRatio() {
        return itemAspectRatio;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public float getSpacing() {
        return spacing;
    }

    // 重写父类

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // onMeasure has already written exact pixel sizes into the params, so getChildMeasureSpec
        // yields EXACTLY specs of those sizes.
        final LayoutParams lp = child.getLayoutParams();

        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    /**
     * Places children row-major: index 4 with 3 columns is col 1, row 1, so left = paddingLeft +
     * itemWidth + spacing and top = paddingTop + itemHeight + spacing.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            int col = i % columnCount;
            int row = i / columnCount;

            int left = (int) (getPaddingLeft() + col * (itemWidth + spacing));
            int top = (int) (getPaddingTop() + row * (itemHeight + spacing));
            int right = left + itemWidth;
            int bottom = top + itemHeight;

            view.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // One image: its longer side is 0.7714286 of the spec width, with padding not subtracted.
        // For size 1000 that is 771. A ratio below 1 keeps height 771 and narrows width to 771 ×
        // 0.7267442 = 560. A ratio of 1 or more keeps width 771 and sets height to 771 divided by
        // the ratio.
        if (childCount == 1) {
            columnCount = 1;
            int width = (int) (size * singleImageScale);
            if (itemAspectRatio < 1f) {
                itemHeight = width;
                itemWidth = (int) (width * itemAspectRatio);
            } else {
                itemWidth = width;
                itemHeight = (int) (width / itemAspectRatio);
            }
        } else {
            // Zero children also land here and get 2 columns; 2 to 4 images use 2 columns, 5 or
            // more use 3.
            if (childCount <= 4) {
                columnCount = 2;
            } else {
                columnCount = 3;
            }
            // The cell is always a third of the inner width less two gaps, even with 2 columns, so
            // cells are the same size in both grids. For example, 1080 px, no padding and 7.5 px
            // spacing gives 355. Height follows itemAspectRatio, which must be non-zero.
            itemWidth = (int) ((size - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3);
            itemHeight = (int) (itemWidth / itemAspectRatio);
        }

        // Each child's params are overwritten with the cell size before it is measured.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = child.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        // When the height spec is not EXACTLY, it is replaced by an exact spec of the grid's
        // content height. The width spec is handled the same way below. super.onMeasure then
        // records these sizes, while an EXACTLY spec keeps its own size.
        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = calculateHeight(itemHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = calculateWidth(itemWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置列数
     * @param columnCount 列数
     */
    public void setColumnCount(int columnCount) {
        // onMeasure reassigns columnCount from the child count, so the value set here lasts only
        // until the next measure.
        this.columnCount = columnCount;
        invalidate();
    }

    public void setImageUrls(final List<String> list) {
        // Old views always go first; an empty list also clears imageViews and leaves
        // itemAspectRatio unchanged. list must not be null.
        removeAllViews();
        if (list.isEmpty()) {
            if (imageViews != null) {
                imageViews.clear();
            }
            return;
        }
        imageViews = new SparseArray<>();
        // A single image gets a ratio below 1, so onMeasure takes its taller-than-wide branch;
        // several images get square cells.
        if (list.size() == 1) {
            itemAspectRatio = 0.7267442f;
        } else {
            itemAspectRatio = 1f;
        }
        for (int i = 0; i < list.size(); i++) {
            final ImageView imgView = new ImageView(getContext());
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each URL goes through HostUrlManager.compressImage before loading.
            String imgUrl = HostUrlManager.compressImage(list.get(i));
            GlideImageUtils.loadWithOptions(getContext(), imgView, imgUrl, imageOptions, displayConfig);
            imageViews.put(i, imgView);
            imageCounter++;
            // 设置图片的点击事件
            imgView.setOnClickListener(view -> dispatchPreviewClick(imgView, view));
            addView(imgView);
        }
    }

    public void setItemAspectRatio(float itemAspectRatio) {
        // Takes effect at the next measure and is overwritten by the next non-empty setImageUrls;
        // it must not be 0, as onMeasure divides by it.
        this.itemAspectRatio = itemAspectRatio;
    }

    public void setPreviewImageCallBack(PreviewImageCallBack previewImageCallBack) {
        this.previewImageCallBack = previewImageCallBack;
    }

    public void setSpacing(float spacing) {
        // The value is in pixels, unlike dpSpacing.
        this.spacing = spacing;
        invalidate();
    }
}

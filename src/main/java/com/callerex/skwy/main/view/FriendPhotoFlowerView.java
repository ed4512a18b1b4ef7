/*
 * Lays out a day count as rows of crown and flower icons inside a three-row RelativeLayout. The
 * constructors read the width and icon size from XML attributes, and initAttributes derives the
 * column widths, row height and jitter offsets from them. setTotalDay rebuilds the children from a
 * day count. Each icon's position comes from getItemLayoutParams, which adds random jitter to the
 * flower rows. setType must be set before setTotalDay, because it picks the image set and is
 * passed to tracking.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;

import com.callerex.skwy.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InviteCodeTracker;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.random.Random;
import unnamed.ScreenUtils;

public final class FriendPhotoFlowerView extends RelativeLayout {

    @NonNull
    public final String tag;
    /**
     * Fixed 5dp inset added to every icon's start margin so the first column does not touch the
     * edge.
     */
    public final int startMargin;

    /**
     * Both come from the styleable attributes and are in pixels; every derived size below depends
     * on them.
     */
    public int width, flowerSize;
    /**
     * Width of one flower column: the view width split into FLOWERS_PER_ROW equal slots, using
     * integer division.
     */
    public int flowerWidth;//组件尺寸、大小
    /**
     * Width of one crown column: the view width split into MAX_CROWNS equal slots, so crowns sit
     * further apart than flowers.
     */
    public int crownWidth;
    /**
     * 0 selects the "many" image set; any other value selects the "two" image set.
     */
    public int type = 0;
    /**
     * Height of one row, 1.5 times flowerSize; row n starts at n * componentHeight.
     */
    public int componentHeight;
    /**
     * Upper bound of the leftward random jitter for flowers; it must be positive, because
     * Random.nextInt(-horizontalOffset, 0) needs a non-empty range.
     */
    public int horizontalOffset;
    /**
     * Upper bound of the downward random jitter for flowers; it must be positive, because
     * Random.nextInt(verticalOffset) needs a positive bound.
     */
    public int verticalOffset;//上下偏移量
    public static final int FLOWERS_PER_ROW = 15;
    public static final int MAX_CROWNS = 12;
    @NonNull
    public static final Companion COMPANION = new Companion(null);


    /**
     * Both constructors need a non-null AttributeSet, because initAttributes throws without one,
     * so the view can only be built from XML.
     */
    public FriendPhotoFlowerView(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        tag = "FriendPhotoFlowerView_";
        startMargin = ScreenUtils.dp2px(5.0f);
        initAttributes(attrs);
    }

    public FriendPhotoFlowerView(@NonNull Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        tag = "FriendPhotoFlowerView_";
        startMargin = ScreenUtils.dp2px(5.0f);
        initAttributes(attrs);
    }

    /**
     * Only stores the value; already-built icons keep their images until setTotalDay runs again.
     */
    public final void setType(final int type) {
        this.type = type;
    }

    /**
     * Reads the attributes once and derives all layout metrics. Example: width 300 and flowerSize
     * 18 give flowerWidth 20, crownWidth 25, componentHeight 27 and both offsets 9.
     */
    public final void initAttributes(final AttributeSet attrs) {
        if (attrs == null) {
            throw new RuntimeException("FriendPhotoFlowerView miss config");
        }
        final TypedArray attributes = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.FriendPhotoFlowerView
        );
        // Styleable index 1 holds the total width, defaulting to 0; index 0 holds the icon size,
        // defaulting to 18 pixels.
        width = attributes.getDimensionPixelSize(1, 0);
        flowerSize = attributes.getDimensionPixelSize(0, 18);
        // The TypedArray is recycled right after the two reads; it must not be used after this.
        attributes.recycle();
        AppLogger.d(tag, "每行的花花数量：" + FLOWERS_PER_ROW);
        AppLogger.d(tag, "view的总宽度：" + width);
        AppLogger.d(tag, "每个花花的大小：" + flowerSize);

        // 计算花朵组件的宽度
        flowerWidth = width / FLOWERS_PER_ROW;
        crownWidth = width / MAX_CROWNS;
        AppLogger.d(tag, "花花组件的宽度：" + flowerWidth);
        AppLogger.d(tag, "皇冠组件的宽度：" + crownWidth);

        // 计算组件高度
        componentHeight = flowerSize + flowerSize / 2;
        AppLogger.d(tag, "花花组件的高度：" + componentHeight);

        verticalOffset = flowerSize / 2;
        AppLogger.d(tag, "上下偏移量：" + verticalOffset);

        horizontalOffset = flowerSize / 2;
        AppLogger.d(tag, "左右偏移量：" + horizontalOffset);

        // 设置容器总高度为三行的总高度
        setLayoutParams(
                new LayoutParams(
                        width,
                        componentHeight * 3
                )
        );
        // Flowers can jitter past the row bounds, so child clipping is turned off to keep them
        // fully visible.
        setClipChildren(false);//可以显示child超出
    }

    @NonNull
    public final LayoutParams getItemLayoutParams(int row, int index) {
        // Every icon is flowerSize square, whatever its column width.
        final LayoutParams params = new LayoutParams(flowerSize, flowerSize);

        if (row == 0) {
            //皇冠
            params.setMarginStart(startMargin + (index * crownWidth));
            params.topMargin = 0;
        } else {
            //花花
            //设置开始坐标
            params.topMargin = Random.Default.nextInt(verticalOffset) + row * componentHeight;
            //是否左边对齐
            if (index == 0) {
                // Column 0 gets no horizontal jitter, so it never shifts left past startMargin.
                params.setMarginStart(startMargin);
            } else {
                //从头往后排：x = startMargin + (随左右偏移量) + (index * flowerWidth)
                params.setMarginStart(startMargin + Random.Default.nextInt(-horizontalOffset, 0) + (index * flowerWidth));
            }
        }
        return params;
    }

    /**
     * Every 30 days becomes a crown, capped at 12; the remainder becomes flowers. Each call first
     * reports (type, totalDay) to tracking, even for zero or negative totals, and then clears all
     * existing children.
     */
    public final void setTotalDay(final int totalDay) {
        InviteCodeTracker.INSTANCE.trackShareDays(type, totalDay);
        removeAllViews();

        // 超过360天：先摆12个皇冠，再摆花花
        if (totalDay <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        final int crowns = Math.min(totalDay / 30, MAX_CROWNS);
        final int flowers = totalDay % 30;
        int topFlowers = 0; //花花从左边开始摆放
        int bottomFlowers = 0;

        // 处理花花排版
        // 花花数量超过15个
        if (flowers > FLOWERS_PER_ROW) {
            // Example with totalDay 50: crowns = 1 and flowers = 20, so top gets 15 + 20 - 15 = 20
            // and bottom gets 15 + 15 = 30.
            topFlowers = crowns * FLOWERS_PER_ROW + flowers - FLOWERS_PER_ROW;
            bottomFlowers = crowns * FLOWERS_PER_ROW + FLOWERS_PER_ROW;
        } else {
            // Example with totalDay 400: crowns = min(13, 12) = 12 and flowers = 10, so top gets
            // 180 and bottom gets 190.
            topFlowers = crowns * FLOWERS_PER_ROW;
            bottomFlowers = topFlowers + flowers;
        }

        // 创建皇冠
        if (crowns > 0) {
            // Crowns go in row 0 only, at column i; with the cap at 12, they fit the 12 crown
            // slots.
            for (int i = 0; i < crowns; i++) {
                View icon = new View(getContext());
                icon.setLayoutParams(getItemLayoutParams(0, i));
                if (type == 0) {
                    icon.setBackgroundResource(R.mipmap.ic_friend_photo_crown_many);
                } else {
                    icon.setBackgroundResource(R.mipmap.ic_friend_photo_crown_two);
                }
                addView(icon);
            }
        }
        // 创建花花
        if (topFlowers > 0) {
            // Counts above 15 reuse the same 15 column slots of row 1. Each further batch of 15 is
            // drawn over the earlier ones with fresh random jitter, and the image alternates
            // between batches.
            for (int i = 0; i < topFlowers; i++) {
                int index = i % FLOWERS_PER_ROW;//根据当前是第几个行的第几列
                int row = i / FLOWERS_PER_ROW;//每行放置15个，达到15个就是第二行了
                View icon = new View(getContext());
                icon.setLayoutParams(getItemLayoutParams(1, index));
                if (row % 2 == 0) {
                    // 偶数行显示flower1
                    if (type == 0) {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_many_1);
                    } else {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_two_1);
                    }
                } else {
                    // 奇数行显示flower2
                    if (type == 0) {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_many_2);
                    } else {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_two_2);
                    }
                }
                addView(icon);
            }
        }
        if (bottomFlowers > 0) {
            // Same batching as the top loop, but every icon goes in row 2.
            for (int i = 0; i < bottomFlowers; i++) {
                int index = i % FLOWERS_PER_ROW;//根据当前是第几个行的第几列
                int row = i / FLOWERS_PER_ROW;//每行放置15个，达到15个就是第二行了
                View icon = new View(getContext());
                icon.setLayoutParams(getItemLayoutParams(2, index));
                if (row % 2 == 0) {
                    // 偶数行显示flower1
                    if (type == 0) {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_many_1);
                    } else {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_two_1);
                    }
                } else {
                    // 奇数行显示flower2
                    if (type == 0) {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_many_2);
                    } else {
                        icon.setBackgroundResource(R.mipmap.ic_friend_photo_flower_two_2);
                    }
                }
                addView(icon);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}

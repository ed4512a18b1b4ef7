/*
 * Draws a custom animated tab indicator over a Material TabLayout whose own indicator is set to
 * zero height. The constructor reads style attributes into indicatorHeight, indicatorColor,
 * centerAlign and indicatorType. The first onLayout builds the matching AnimationDrawer, and draw
 * paints it after the tabs. ViewPager scroll callbacks, and each layout pass that replays the
 * cached scroll state, turn the left, center and right x of the current and neighbouring tab into
 * the drawer's bounds, plus a duration scaled by the scroll offset. The color and height setters
 * forward to the drawer once it exists and otherwise keep the value for it.
 */
package com.callerex.skwy.common.views.tabLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.callerex.skwy.R;
import unnamed.AnimationDrawer;
import unnamed.DachshundIndicator;
import unnamed.IndicatorType;
import unnamed.LineFadeIndicator;
import unnamed.ScreenUtils;
import unnamed.TabIndicator;
import unnamed.TabIndicatorDrawer;
import unnamed.TabIndicatorDrawer2;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

/**
 * 自定义的 TabLayout，支持丰富的动画指示器
 */
public class CustomTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    // ==================== 常量 ====================
    public static final int DEFAULT_HEIGHT_DP = 6;

    // ==================== 指示器配置 ====================
    public int indicatorHeight;           // 指示器高度/偏移量
    public int indicatorColor;            // 指示器颜色
    public IndicatorType indicatorType;   // 指示器类型

    // ==================== UI 组件 ====================
    public LinearLayout tabStrip;
    /**
     * Null until the first onLayout calls createIndicator, and stays null for a type that switch
     * does not handle, so every use checks for null first.
     */
    public AnimationDrawer animatedIndicator;

    // ==================== 滚动状态 ====================
    public boolean centerAlign;
    /**
     * scrollPosition, positionOffset and scrollOffsetPixels hold the last onPageScrolled arguments
     * so onLayout can replay them after the tabs move.
     */
    public int scrollPosition;            // 当前滚动位置
    public float positionOffset;          // 位置偏移量
    public int scrollOffsetPixels;        // 滚动偏移像素
    /**
     * The tab the indicator animates away from; onPageScrolled keeps it equal to the scroll
     * position or one above it.
     */
    public int currentPosition;           // 当前 Tab 位置

    // ==================== 构造函数 ====================

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 禁用父类原生指示器
        super.setSelectedTabIndicatorHeight(0);
        // The first child holds the tab views, and the getTab*X methods read their positions from
        // it. The explicit super call just above bypasses this class's override, so
        // indicatorHeight is not touched before the attributes are read.
        tabStrip = (LinearLayout) super.getChildAt(0);

        // Attributes are read by index into R.styleable.CustomTabLayout. Without a value, the
        // height falls back to DEFAULT_HEIGHT_DP converted through ScreenUtils.dp2px, alignment to
        // off and the type to the first IndicatorType.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        indicatorHeight = ta.getDimensionPixelSize(
                3,
                ScreenUtils.dp2px(DEFAULT_HEIGHT_DP)
        );
        indicatorColor = ta.getColor(
                2,
                -1
        );
        centerAlign = ta.getBoolean(
                1,
                false
        );
        // The stored integer is used as an enum ordinal, so a value outside IndicatorType.values()
        // throws ArrayIndexOutOfBoundsException here.
        indicatorType = IndicatorType.values()[
                ta.getInt(0, 0)
                ];
        ta.recycle();
    }

    // ==================== 生命周期回调 ====================

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // 居中对齐处理：添加首尾 padding
        if (centerAlign && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            // With centerAlign, start padding is half the width minus half the first tab, and end
            // padding likewise for the last tab, so either end tab can sit in the middle. For
            // example, width 1080 and a first tab of 200 give start padding 440, which puts that
            // tab's center at 440 + 100 = 540.
            View viewStart = ((ViewGroup) getChildAt(0)).getChildAt(0);
            View viewEnd = ((ViewGroup) getChildAt(0)).getChildAt(
                    ((ViewGroup) getChildAt(0)).getChildCount() - 1
            );
            ViewCompat.setPaddingRelative(
                    getChildAt(0),
                    getWidth() / 2 - viewStart.getWidth() / 2,
                    0,
                    getWidth() / 2 - viewEnd.getWidth() / 2,
                    0
            );
        }

        // 延迟创建指示器
        if (animatedIndicator == null) {
            // Created here rather than in the constructor; setAnimatedIndicator then applies any
            // color or height set in the meantime.
            createIndicator();
        }
        // Replays the cached scroll state so the bounds follow tab positions changed by this
        // layout; before any scroll it uses position 0 with offset 0.
        onPageScrolled(scrollPosition, positionOffset, scrollOffsetPixels);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so the indicator is painted on top of the tabs.
        super.draw(canvas);
        if (animatedIndicator != null) {
            animatedIndicator.draw(canvas);
        }
    }

    // ==================== ViewPager 交互 ====================

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        if (viewPager != null) {
            // Removing first keeps a single registration when the same pager is set up again.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // 缓存滚动状态
        this.scrollPosition = position;
        this.positionOffset = positionOffset;
        this.scrollOffsetPixels = positionOffsetPixels;

        // 处理大幅跳转情况
        if (position > currentPosition || position + 1 < currentPosition) {
            // A jump of more than one page, or a move past currentPosition, resets it, so
            // afterwards currentPosition is position or position + 1. With currentPosition 3,
            // position 2 leaves it at 3, while position 5 or 0 sets it to that value.
            currentPosition = position;
        }

        // 根据滚动方向处理
        if (position != currentPosition) {
            // 向前滑动：current -> position 的过渡
            int left1 = (int) getTabLeftX(currentPosition);
            // In this branch currentPosition is position + 1, so the bounds run from that tab to
            // the tab on its left.
            int center1 = (int) getTabCenterX(currentPosition);
            int right1 = (int) getTabRightX(currentPosition);
            int left2 = (int) getTabLeftX(position);
            int right2 = (int) getTabRightX(position);
            int center2 = (int) getTabCenterX(position);

            if (animatedIndicator != null) {
                animatedIndicator.setBounds(left1, left2, center1, center2, right1, right2);
                // The duration shrinks as the offset grows toward 1: a duration of 300 at offset
                // 0.25 sets 225.
                animatedIndicator.setDuration2((long) ((1.0F - positionOffset) * (int) animatedIndicator.getDuration()));
            }
        } else {
            // 向后滑动或静止：current -> position+1 的过渡
            int left1 = (int) getTabLeftX(currentPosition);
            int center1 = (int) getTabCenterX(currentPosition);
            int right1 = (int) getTabRightX(currentPosition);
            int left2, center2, right2;

            // On the last tab there is no next child, so both ends of the bounds use the same tab.
            if (tabStrip.getChildAt(position + 1) != null) {
                left2 = (int) getTabLeftX(position + 1);
                center2 = (int) getTabCenterX(position + 1);
                right2 = (int) getTabRightX(position + 1);
            } else {
                left2 = (int) getTabLeftX(position);
                center2 = (int) getTabCenterX(position);
                right2 = (int) getTabRightX(position);
            }

            if (animatedIndicator != null) {
                animatedIndicator.setBounds(left1, left2, center1, center2, right1, right2);
                // Here the duration grows with the offset: 300 at offset 0.25 gives 75.
                animatedIndicator.setDuration2((long) ((int) animatedIndicator.getDuration() * positionOffset));
            }
        }

        // 滑动结束时重置当前位置
        if (positionOffset == 0.0) {
            // Offset 0 means the pager rests on position, which becomes the start of the next
            // transition.
            currentPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // 不需要处理
    }

    @Override
    public void onPageSelected(final int position) {
        // 不需要处理
    }

    // ==================== 位置获取 ====================

    public float getTabCenterX(int mCurrentPosition) {
        // Coordinates come from getX in the strip's space; an index with no child gives 0 rather
        // than failing.
        return tabStrip.getChildAt(mCurrentPosition) != null
                ? tabStrip.getChildAt(mCurrentPosition).getX() + tabStrip.getChildAt(mCurrentPosition).getWidth() / 2
                : 0f;
    }

    public float getTabLeftX(int mCurrentPosition) {
        return tabStrip.getChildAt(mCurrentPosition) != null
                ? tabStrip.getChildAt(mCurrentPosition).getX()
                : 0f;
    }

    public float getTabRightX(int mCurrentPosition) {
        return tabStrip.getChildAt(mCurrentPosition) != null
                ? tabStrip.getChildAt(mCurrentPosition).getX() + tabStrip.getChildAt(mCurrentPosition).getWidth()
                : 0f;
    }

    // ==================== 指示器管理 ====================

    /**
     * 根据 indicatorType 创建对应的指示器
     */
    public final void createIndicator() {
        // Each case hands this layout to a new drawer. An unmatched type leaves animatedIndicator
        // null, and no custom indicator is drawn.
        switch (indicatorType) {
            case DACHSHUND:
                setAnimatedIndicator(new DachshundIndicator(this));
                break;
            case POINT_MOVE:
                setAnimatedIndicator(new TabIndicatorDrawer2(this));
                break;
            case LINE_MOVE:
                setAnimatedIndicator(new TabIndicator(this));
                break;
            case POINT_FADE:
                setAnimatedIndicator(new TabIndicatorDrawer(this));
                break;
            case LINE_FADE:
                setAnimatedIndicator(new LineFadeIndicator(this));
                break;
            default:
                break;
        }
    }

    public AnimationDrawer getAnimatedIndicator() {
        return animatedIndicator;
    }

    public void setAnimatedIndicator(AnimationDrawer indicatorDrawer) {
        // The argument must be non-null, since the stored color and height are pushed into it
        // right away; this is how values set before the drawer existed still apply.
        this.animatedIndicator = indicatorDrawer;
        animatedIndicator.setStyleRes(indicatorColor);
        animatedIndicator.setOffset(indicatorHeight);
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    // ==================== 属性 Setter ====================

    /**
     * 设置居中对齐模式
     */
    public void setCenterAlign(boolean centerAlign) {
        this.centerAlign = centerAlign;
        // requestLayout makes onLayout recompute the end paddings.
        requestLayout();
    }

    /**
     * 设置指示器颜色
     */
    @Override
    public void setSelectedTabIndicatorColor(@ColorInt int color) {
        // Stored even without a drawer, so setAnimatedIndicator can apply it later.
        this.indicatorColor = color;
        if (animatedIndicator != null) {
            animatedIndicator.setStyleRes(color);
            invalidate();
        }
    }

    /**
     * 设置指示器高度（偏移量）
     */
    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        // Like the color, kept for a drawer created later; the value reaches the drawer through
        // setOffset.
        this.indicatorHeight = height;
        if (animatedIndicator != null) {
            animatedIndicator.setOffset(height);
            invalidate();
        }
    }
}

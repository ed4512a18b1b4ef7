/*
 * A ViewPager that refuses to intercept touches inside a fixed rectangle measured in dp, so the
 * child under that area gets those gestures instead of a page swipe. Touches outside it are
 * handled as a normal ViewPager would. An IllegalArgumentException from the base intercept logic
 * is caught and treated as no interception.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.AppLogger;
import unnamed.ScreenUtils;

public class ParentViewPager extends ViewPager {

    public static final String TAG = "ParentViewPager__";
    public static final int TOP_PX = ScreenUtils.dp2px(193);
    public static final int LEFT_PX = ScreenUtils.dp2px(42);
    public static final int RIGHT_PX = ScreenUtils.dp2px(279);
    /**
     * The bottom edge is 261 + 140 = 401 dp.
     */
    public static final int BOTTOM_PX = ScreenUtils.dp2px(261 + 140);

    public ParentViewPager(Context context) {
        super(context);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppLogger.logD(TAG, "(x,y):(" + ev.getX() + "," + ev.getY() + ")");
        //当前位置不处理点击事件
        if (ev.getX() > LEFT_PX && ev.getX() < RIGHT_PX && ev.getY() > TOP_PX && ev.getY() < BOTTOM_PX) {
            return false;
        }

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException iae) {
            return false;
        }
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppLogger.logD(TAG, "(LEFT,TOP):(" + LEFT_PX + "," + TOP_PX + ")");
        AppLogger.logD(TAG, "(RIGHT,BOTTOM):(" + RIGHT_PX + "," + BOTTOM_PX + ")");
    }


}

/*
 * Smooth scroller that scrollToTop uses to move the feed back to its first item.
 */
package com.callerex.skwy.moment.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class MomentListActivity$TopSmoothScroller extends LinearSmoothScroller {
    public final MomentListActivity activity;

    /**
     * 置顶滑动
     **/
    public MomentListActivity$TopSmoothScroller(MomentListActivity momentListActivity, Context context) {
        super(context);
        this.activity = momentListActivity;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 50 ms per inch of scroll: at 400 dpi that is 0.125 ms per pixel, so 2000 px takes about
        // 250 ms.
        return 50f / ((float) displayMetrics.densityDpi);
    }
}

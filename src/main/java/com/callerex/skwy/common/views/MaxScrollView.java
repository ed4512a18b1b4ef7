/*
 * ScrollView whose constructors find the hosting Activity by unwrapping ContextWrapper base
 * contexts and store it in a field. onMeasure reads display metrics from that Activity when one is
 * found, then replaces the parent's height spec with a fixed limit before delegating to
 * ScrollView.
 */
package com.callerex.skwy.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

import unnamed.ScreenUtils;

public class MaxScrollView extends ScrollView {
    public Context activity;

    public MaxScrollView(Context context) {

        super(context);
        resolveActivity(context);

    }

    public MaxScrollView(Context context, AttributeSet attrs,
                         int defStyle) {

        super(context, attrs, defStyle);
        resolveActivity(context);

    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resolveActivity(context);

    }

    /**
     * Calls getBaseContext recursively until an Activity is found. It returns null for a null
     * context, or when the wrapper chain ends in a context that is neither an Activity nor a
     * ContextWrapper.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final void resolveActivity(Context context) {
        activity = findActivity(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Caps height at 100dp as AT_MOST, so shorter content keeps its own height. With a null
        // activity the display metrics lookup is skipped and the cap still applies.
        try {
            // If any of these steps throws, the exception is printed and the parent's original
            // height spec reaches super.onMeasure unchanged.
            DisplayMetrics dm = new DisplayMetrics();
            if (activity != null) {
                ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            int mHeight = ScreenUtils.dp2px(100f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }
}

/*
 * Empty spacer whose height always equals the status bar height, so content placed below it clears
 * the status bar.
 */
package com.callerex.skwy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.JvmOverloads;
import unnamed.WindowUtils;

public final class StatusBarHolderView extends View {

    @JvmOverloads
    public StatusBarHolderView(Context context) {
        this(context, null);
    }

    @JvmOverloads
    public StatusBarHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public StatusBarHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec as usual; the height spec and the declared layout height
        // are ignored.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), WindowUtils.getStatusBarHeight());
    }
}

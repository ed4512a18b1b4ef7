/*
 * Custom RelativeLayout that finds and caches the BaseActivity it is hosted in, and gives
 * subclasses a hook that runs once when the view first attaches. The activity is found by walking
 * down the chain of ContextWrapper base contexts. The cache is cleared on detach, and
 * getBaseActivity repeats the lookup from getContext() whenever the cache is empty.
 */
package com.callerex.skwy.base.recyclerView;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.callerex.skwy.base.activity.BaseActivity;

import androidx.annotation.Nullable;

public class EasySuperView extends RelativeLayout {
    public BaseActivity baseActivity;
    public boolean attached;

    /**
     * The loop unwraps getBaseContext() until it reaches a BaseActivity. If the chain ends first,
     * the ContextWrapper cast or a null context throws, the catch swallows it, and baseActivity
     * stays null.
     */
    public EasySuperView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            BaseActivity activity = null;
            while (null == activity) {
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            this.baseActivity = activity;
        } catch (Exception e) {
        }
    }

    /**
     * Empty hook for subclasses; onAttachedToWindow calls it once per instance.
     */
    public void onFirstAttached() {
    }

    /**
     * Returns the cached activity, or repeats the constructor's lookup when detach has cleared it;
     * returns null if no BaseActivity is found.
     */
    public BaseActivity getBaseActivity() {
        if (baseActivity == null) {
            try {
                Context context = getContext();
                BaseActivity activity = null;
                while (null == activity) {
                    if (context instanceof BaseActivity) {
                        activity = (BaseActivity) context;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                this.baseActivity = activity;
            } catch (Exception e) {
            }
        }
        return baseActivity;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached is never reset, so a later detach and reattach does not run onFirstAttached
        // again.
        if (!attached) {
            attached = true;
            onFirstAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the cached activity; the next getBaseActivity call looks it up again.
        baseActivity = null;
    }
}

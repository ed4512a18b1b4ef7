/*
 * The one- and two-argument constructors chain to the three-argument one with null attributes and
 * style 0, so every path reaches the AppCompatTextView constructor exactly once.
 */
package com.callerex.skwy.userCenter.view.font.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TextViewFontCallback;

/** Base of the animated-text views: each subclass animates its text through its own animator. */
public abstract class HTextView extends AppCompatTextView {

    public HTextView(Context context) {
        this(context, null);
    }

    public HTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void animateText(CharSequence text);

    public abstract void setAnimationListener(TextViewFontCallback callback);

    /**
     * progress is a float handed to the subclass; this class puts no range on it, leaving that to
     * each subclass.
     */
    public abstract void setProgress(float progress);
}

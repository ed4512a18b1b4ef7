/*
 * Text view that hands all animated-text work to an AnimatedCharTextView. Each constructor chains
 * to the three-argument one, which creates the animator and binds it to this view with the same
 * attributes and style. animateText, drawing, the listener and progress calls are all forwarded to
 * the animator.
 */
package com.callerex.skwy.userCenter.view.font.fall;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.callerex.skwy.userCenter.view.font.base.HTextView;

import unnamed.TextViewFontCallback;
import unnamed.AnimatedCharTextView;

public class FallTextView extends HTextView {
    public AnimatedCharTextView animator;

    public FallTextView(Context c) {
        this(c, null);
    }

    public FallTextView(Context c, AttributeSet attrs) {
        this(c, attrs, 0);
    }

    public FallTextView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        initAnimator(attrs, defStyle);
    }

    private void initAnimator(AttributeSet attrs, int defStyle) {
        animator = new AnimatedCharTextView();
        // The animator receives this view, so it can draw and invalidate on its behalf.
        animator.init(this, attrs, defStyle);
    }

    @Override
    public void animateText(CharSequence text) {
        animator.setText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so what appears on screen depends only on the animator.
        animator.onDraw(canvas);
    }

    @Override
    public void setAnimationListener(TextViewFontCallback callbackTextViewFont) {
        animator.setAnimationListener(callbackTextViewFont);
    }

    @Override
    public void setProgress(float progress) {
        animator.setProgress(progress);
    }
}

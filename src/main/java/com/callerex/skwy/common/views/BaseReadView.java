/*
 * Abstract base for views that start invisible and pass themselves to ShapeBuilder to build a ring
 * shape filled with the skwy_c_fa5959 colour. They register with SelectionToggle while attached to
 * a window and unregister on detach. Subclasses supply initView, which runs as the last step of
 * construction.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.utils.ShapeBuilder;

import androidx.annotation.Nullable;
import unnamed.SelectionToggle;

public abstract class BaseReadView extends View {

    public BaseReadView(Context context) {
        this(context, null);
    }

    public BaseReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(INVISIBLE);
        ShapeBuilder.create()
                .setShapeRing()
                .setSolidColorRes(R.color.skwy_c_fa5959)
                .buildDrawable(this);
        // initView runs inside the superclass constructor, so a subclass's field initializers have
        // not yet been applied when it executes.
        initView();
    }

    public abstract void initView();
    
    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the view is registered with
        // SelectionToggle only while it is attached.
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelectionToggle.removeIfPresent(this);
    }
}

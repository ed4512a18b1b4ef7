/*
 * Image view that shrinks while pressed. Each setPressed call sets both scale axes through the
 * ViewExtraKt helpers: scaleSize when the view reports pressed, and 1 when it does not.
 */
package com.callerex.skwy.photos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Nullable;
import unnamed.ViewExtraKt;

public class PressedImageView extends AppCompatImageView {

    /**
     * Scale used on both axes while pressed; 0.97 shrinks the view by 3 percent. A new value takes
     * effect at the next setPressed call.
     */
    public float scaleSize = 0.97f;

    public PressedImageView(Context context) {
        super(context);
    }

    public PressedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Reads isPressed() after super instead of the argument, so the scale follows the state
        // the view actually holds.
        if (isPressed()) {
            ViewExtraKt.setScaleXIfValid(this, scaleSize);
            ViewExtraKt.setScaleYIfValid(this, scaleSize);
        } else {
            ViewExtraKt.setScaleXIfValid(this, 1f);
            ViewExtraKt.setScaleYIfValid(this, 1f);
        }
    }

    public void setScaleSize(float scaleSize) {
        this.scaleSize = scaleSize;
    }
}

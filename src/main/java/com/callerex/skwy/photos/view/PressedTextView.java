/*
 * Text view that grows while pressed and shrinks back on release, animating scaleX and scaleY
 * together through an AnimatorSet kept in a field. Each state change cancels any running set and
 * starts a new one, so a release that arrives mid-grow replaces the grow. pressState lets the
 * release branch run only after a press.
 */
package com.callerex.skwy.photos.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

public class PressedTextView extends AppCompatTextView {

    /**
     * Peak scale while pressed; 1.1 enlarges the text by 10 percent. It is read each time an
     * animation is built, so a change applies to the next press or release.
     */
    public float pressedScale = 1.1f;
    public int pressState = 1; //1表示按下放大，2表示松开缩小
    public AnimatorSet animatorSet;

    public PressedTextView(Context context) {
        super(context);
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (isPressed()) {    // 按下放大
            pressState = 1;
            // A fresh AnimatorSet is built for each press and release; its 5 ms duration is applied
            // to the animators added with play().
            if (null == animatorSet) {
                animatorSet = new AnimatorSet();
                animatorSet.setDuration(5);
            }
            // Cancelling stops a grow or shrink that is still in progress, so two sets never drive
            // the scale properties at once.
            if (animatorSet.isRunning()) animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(5);

            // Starts from a fixed 1.0 rather than the current scale, so a press that interrupts a
            // shrink jumps to 1.0 before growing.
            ObjectAnimator scaleAnimatorX= ObjectAnimator.ofFloat(this,"scaleX", new float[] { 1.0f, pressedScale });
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(this,"scaleY", new float[] { 1.0f, pressedScale });
            animatorSet.play(scaleAnimatorX).with(scaleAnimatorY);
            animatorSet.start();
        } else {      // 松开 恢复原大小
            // If setPressed(false) is called twice, the second call finds pressState 2 and returns
            // without a second shrink. The initial value 1 lets a first release animate even with
            // no earlier press.
            if (pressState != 1) {
                return;
            }
            pressState = 2;
            if (null == animatorSet) {
                animatorSet = new AnimatorSet();
                animatorSet.setDuration(5);
            }
            if(animatorSet.isRunning())  animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(5);

            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[] { pressedScale, 1.0f });
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[] { pressedScale, 1.0f });
            animatorSet.play(scaleAnimatorX).with(scaleAnimatorY);
            animatorSet.start();
        }
    }

    public void setPressedScale(float pressedScale) {
        this.pressedScale = pressedScale;
    }
}

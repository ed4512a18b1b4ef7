/*
 * Holds exactly two children and flips between them: the first child is treated as the front and
 * the second as the back, and only one is visible at a time. restartFlip posts step 0, which shows
 * the back child and plays a FlipAnimation from 0 to -90 degrees around the centre recorded by
 * onSizeChanged. When that ends, FlipEndListener bumps stepIndex and posts step 1, which shows the
 * front child and plays 90 to 0 with an overshoot. frontShown is read by the posted setup, so
 * calling showFront before that setup still decides the starting child.
 */
package com.callerex.skwy.userCenter.view.giftDetail.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import unnamed.FlipAnimation;
import unnamed.AppLogger;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 夹心FrameLayout
 *
 * 支持夹心动画的FrameLayout
 */
public class Rotate3dFrameLayout extends FrameLayout {

    public static final String LOG_TAG = "Rotate3dFrameLayout_";
    public static final float CAMERA_DEPTH = 400.0f;
    public static final short STATE_FIRST_SHOWN = 0;
    public static final short STATE_SECOND_SHOWN = 1;

    /**
     * Current flip step, reset to 0 by restartFlip and raised by FlipEndListener; only 0 and 1
     * start an animation.
     */
    public short stepIndex;
    /**
     * Pivot for the flip, set to half the size by onSizeChanged; it stays 0 until the first size
     * change.
     */
    public float centerX;
    public float centerY;

    /**
     * Read when the posted setup runs; false by default, so the back child starts visible unless
     * showFront was called first.
     */
    public boolean frontShown;

    //夹心旋转角为正值时展示的内容
    public View frontView;

    //夹心旋转角为负值时展示的内容
    public View backView;

    public Rotate3dFrameLayout(@NonNull Context context) {
        this(context, null);
        initChildViews();
    }

    public Rotate3dFrameLayout(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initChildViews();
    }

    public Rotate3dFrameLayout(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildViews();
    }

    /**
     * The check is posted so it runs after the children have been added, such as after XML
     * inflation; it throws IllegalArgumentException on the main thread when there are not exactly
     * two.
     */
    public final void initChildViews() {
        post(new Runnable() {
            @Override
            public void run() {
                //确保有两个子View
                int childViewCount = getChildCount();
                AppLogger.log(LOG_TAG, "子View数量：" + childViewCount);
                if (childViewCount != 2) {
                    throw new IllegalArgumentException("Rotate3dFrameLayout的子View数量必须为2");
                }

                //获取两个子View
                frontView = getChildAt(0);
                backView = getChildAt(1);
                if (frontShown) {
                    frontView.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.GONE);
                } else {
                    frontView.setVisibility(View.GONE);
                    backView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 展示正向的内容
     */
    public void showFront() {
        frontShown = true;
        // Both views are null until the posted setup has run; until then only the flag is stored,
        // and the setup applies it.
        if (frontView != null && backView != null) {
            frontView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
        }
    }

    /**
     * 启动夹心动画
     */
    public void restartFlip() {
        // Resetting the step makes a new flip always begin with the first half, even if an earlier
        // chain already advanced stepIndex.
        stepIndex = STATE_FIRST_SHOWN;
        post(new FlipStep(STATE_FIRST_SHOWN));
    }

    //夹心动画步骤
    public class FlipStep implements Runnable {
        public int step;

        public FlipStep(int step) {
            this.step = step;
        }

        @Override
        public void run() {
            Animation animation = null;
            // Step 0 hides the front and shows the back before its half turn, and attaches the end
            // listener that chains step 1; step 1 has no listener, so the chain stops there. Any
            // other value leaves animation null and nothing starts. frontView and backView must
            // already be set by the posted setup.
            switch (step) {
                case STATE_FIRST_SHOWN:
                    frontView.setVisibility(View.GONE);
                    backView.setVisibility(View.VISIBLE);
                    animation = new FlipAnimation(
                            0, -90, centerX, centerY, CAMERA_DEPTH, true);
                    animation.setDuration(200);
                    animation.setAnimationListener(new FlipEndListener());
                    break;
                case STATE_SECOND_SHOWN:
                    frontView.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.GONE);
                    animation = new FlipAnimation(
                            90, 0, centerX, centerY, CAMERA_DEPTH, false);
                    animation.setDuration(200);
                    animation.setInterpolator(new OvershootInterpolator());
                    break;
            }

            if (animation != null) {
                // Fill-after keeps the final transform of each half applied after it finishes.
                animation.setFillAfter(true);
                startAnimation(animation);
            }
        }
    }

    public final class FlipEndListener implements Animation.AnimationListener {
        public FlipEndListener() {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Advancing and then posting, instead of running the step directly, starts the next
            // half on a later message after this animation has ended.
            stepIndex++;
            post(new FlipStep(stepIndex));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * 获取宽、高，初始化轴点
     * @param w Current width of this view.
     * @param h Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before widening to float: a width of 301 gives a pivot of
        // 150.0f.
        centerX = w / 2;
        centerY = h / 2;
    }
}

/*
 * Flips between two views as a 3D card turn. The back view spins on Y from 0 to 180 degrees and
 * vanishes halfway, while the front view is hidden at once, spins from -180 to 0 degrees and
 * reappears halfway, so only one face shows at a time. Both animator sets are built without a
 * target in the constructor and are bound to the views in start. Until start is called, the back
 * view shakes sideways, and start cancels the shake. Optional listeners hear of the halfway point
 * and of the end of the front animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;

import java.util.ArrayList;
import java.util.List;

public class CardFlipAnimator {

    public final Context context;
    public final View backView;
    public final View frontView;

    /**
     * Read when the constructor builds the animators, so changing it later alters only the halfway
     * callback delay, not the animation lengths. With 200 ms, the faces swap at 100 ms.
     */
    public long duration = 200;
    public AnimatorSet backAnimatorSet;
    public AnimatorSet frontAnimatorSet;
    public ObjectAnimator shakeAnimator;

    public FlipEndListener endListener;
    public FlipCenterListener centerListener;

    /**
     * 上下卡片翻转
     *
     * @param ivUp    翻走的卡片
     * @param ivDown  翻入的卡片
     */
    public static void flip(View ivUp, View ivDown) {
        new CardFlipAnimator(ivUp, ivDown).start();
    }

    public CardFlipAnimator(View backView, View frontView) {
        this.context = backView.getContext();
        this.backView = backView;
        this.frontView = frontView;
        setupAnimators();
        setCameraDistance();
    }

    public void setEndListener(FlipEndListener endListener) {
        this.endListener = endListener;
    }

    public interface FlipEndListener {
        void stop();
    }

    public void setCenterListener(FlipCenterListener centerListener) {
        this.centerListener = centerListener;
    }

    public interface FlipCenterListener {
        void stop();
    }

    public void start() {
        backAnimatorSet.setTarget(backView);
        frontAnimatorSet.setTarget(frontView);

        // Stops the shake before the flip so its translationX oscillation does not run alongside
        // the rotation.
        shakeAnimator.cancel();
        backAnimatorSet.start();
        frontAnimatorSet.start();
    }

    @SuppressLint("ResourceType")
    public final void setupAnimators() {
        /** backView的翻转动画 */
        backAnimatorSet = buildBackAnimator();

        /** frontView的翻转动画 */
        frontAnimatorSet = buildFrontAnimator();

        // backView左右摇晃效果
        shakeAnimator = ObjectAnimator.ofFloat(backView, "translationX", 0.0f, 3.0f);
        // Repeats until start cancels it. The cycle interpolator turns the 0 to 3 px move into 15
        // swings either side of rest over each 1000 ms.
        shakeAnimator.setRepeatCount(-1);
        shakeAnimator.setDuration(1000);
        shakeAnimator.setInterpolator(new CycleInterpolator(15f));
        shakeAnimator.start();

        // 动画delay之后执行
         frontAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The delay uses duration as it stands when the front animation starts, which
                // matches the moment the two views swap visibility.
                AppHandlers.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (centerListener != null) {
                            centerListener.stop();
                        }
                    }
                 }, duration / 2);
             }
          });

        frontAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (endListener != null) {
                    endListener.stop();
                }
            }
        });
     }

    /**
     * 第一次大翻转，渐变消失
     */
    public final AnimatorSet buildBackAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();

        List<Animator> animatorList = new ArrayList<>();

        // 第一次大翻转
        ObjectAnimator rotationBackAnim = ObjectAnimator.ofFloat(null, "rotationY", 0f, 180f);
        rotationBackAnim.setDuration(duration);
        animatorList.add(rotationBackAnim);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        // A zero-length alpha change delayed by half the duration makes the back view vanish in
        // one step when it reaches 90 degrees, edge-on to the viewer.
        alphaAnim.setDuration(0);
        alphaAnim.setStartDelay(duration / 2);
        animatorList.add(alphaAnim);


        animatorSet.playTogether(animatorList);
        return animatorSet;
    }

    /**
     * 第二次大翻转，渐变出现
     */
    public final AnimatorSet buildFrontAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();

        List<Animator> animatorList = new ArrayList<>();

        // Hides the front view immediately, so it stays invisible for the first half while it
        // turns from -180 to -90 degrees.
        ObjectAnimator alphaAnim0 = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        alphaAnim0.setDuration(0);
        animatorList.add(alphaAnim0);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        alphaAnim.setDuration(0);
        alphaAnim.setStartDelay(duration / 2);
        animatorList.add(alphaAnim);

        // 第二次大翻转
        ObjectAnimator rotationForwardAnim = ObjectAnimator.ofFloat(null, "rotationY", -180f, 0f);
        rotationForwardAnim.setDuration(duration);
        animatorList.add(rotationForwardAnim);

        animatorSet.playTogether(animatorList);

        return animatorSet;
    }

    /**
     * 改变视角距离
     */
    public final void setCameraDistance() {
        // Scales a fixed distance by screen density so the perspective looks alike across
        // displays. At density 3.0 the camera distance is 48000.
        int distance = 16000;
        float scale = context.getResources().getDisplayMetrics().density * distance;
        frontView.setCameraDistance(scale);
        backView.setCameraDistance(scale);
    }
}

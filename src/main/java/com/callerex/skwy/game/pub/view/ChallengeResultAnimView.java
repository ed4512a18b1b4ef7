/*
 * Shows a challenge-result overlay. setUserData fills in the user's name, avatar and a success or
 * failure image, and stores a duration. startAnimations then hides the three foreground views,
 * starts four GameAnim animators over them and over ivBottom/ivTop, and calls AnimatorCallback
 * when the splitOutAnim animator ends. Call setUserData before startAnimations, since duration
 * stays 0 until it runs.
 */
package com.callerex.skwy.game.pub.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ViewGameChallengeResultAnimBinding;

import unnamed.GameAnim;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ChallengeResultAnimView extends FrameLayout {
    public ViewGameChallengeResultAnimBinding binding;
    /**
     * Passed only to fadeOutAnim and splitOutAnim. It keeps the long default of 0 until
     * setUserData sets it, and setUserData uses 2000 when given null.
     */
    public long duration;

    @Nullable
    public AnimatorCallback animatorCallback;

    public interface AnimatorCallback {
        void onAnimationFinished();
    }

    public final void setAnimatorCallback(@NotNull AnimatorCallback callback) {
        animatorCallback = callback;
    }

    public ChallengeResultAnimView(@NotNull Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public ChallengeResultAnimView(@NotNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public ChallengeResultAnimView(@NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    public final void inflateLayout(Context context,
            AttributeSet attrs) {
        // Attaching to this with true makes the inflated layout a child of this frame. Every
        // constructor calls this, so binding is set before any other method can run.
        binding = ViewGameChallengeResultAnimBinding.inflate(LayoutInflater.from(context),
                this,
                true);
    }

    public final void startAnimations() {
        // Reset to fully transparent on every call, so a previous run's final alpha does not carry
        // into this one.
        binding.tvUserName.setAlpha(0F);
        binding.ivUserPic.setAlpha(0F);
        binding.ivChallengeResult.setAlpha(0F);
        GameAnim gameAnim = GameAnim.INSTANCE;
        // All four animators are started back to back in one call, so any ordering between them
        // has to come from timing inside GameAnim. Only the last two receive duration.
        gameAnim.mergeInAnim(binding.ivBottom,
                binding.ivTop).start();
        gameAnim.fadeInAnim(binding.tvUserName,
                binding.ivChallengeResult,
                binding.ivUserPic).start();
        gameAnim.fadeOutAnim(duration,
                binding.tvUserName,
                binding.ivChallengeResult,
                binding.ivUserPic).start();
        Animator animator = gameAnim.splitOutAnim(duration,
                binding.ivBottom,
                binding.ivTop);
        // Completion is tied to this animator alone; the other three report nothing.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animatorCallback != null) {
                    animatorCallback.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();

    }

    public final void setUserData(@Nullable UserInfo userInfo,
            @Nullable Long duration,
            boolean challengeResult) {
        // Null gives 2000 and 3500L gives 3500. A non-null value is unboxed as is, including 0.
        this.duration = duration != null ? duration : 2000L;
        // With a null userInfo the name is set to null and a null head picture is passed to
        // compressImage2, along with the default oval picture resource.
        binding.tvUserName.setText(userInfo != null ? userInfo.getNickName() : null);
        GlideImageUtils.loadUrlImageAuto(binding.ivUserPic,
                HostUrlManager.compressImage2(userInfo != null ? userInfo.getHeadPic() : null),
                R.mipmap.ic_pic_default_oval);
        // True selects the success image and false the failed image. The choice is made once here
        // and is not changed by startAnimations.
        if (challengeResult) {
            binding.ivChallengeResult.setImageResource(R.mipmap.ic_challenge_result_success);
        } else {
            binding.ivChallengeResult.setImageResource(R.mipmap.ic_challenge_result_failed);
        }
    }
}

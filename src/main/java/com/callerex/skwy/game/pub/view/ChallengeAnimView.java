/*
 * Shows a full-screen challenge overlay between two users. showChallenge attaches the view to a
 * parent FrameLayout, binds the names and avatars, and starts the GameAnim animators. Two images
 * merge in while the names, avatars and challenge marks fade in, then the fade-out and split run
 * with the stored duration. When the split ends, the view removes itself and fires the callback
 * once. Only setUserData assigns duration, so until it is called the fade-out and split receive 0.
 */
package com.callerex.skwy.game.pub.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ViewGameChallengeAnimBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import unnamed.GameAnim;
import org.jetbrains.annotations.NotNull;

/**
 * 挑战动画
 */
public final class ChallengeAnimView extends FrameLayout {

    public interface AnimatorCallback {
        void onFinished();
    }

    /**
     * Assigned by inflateBinding in every constructor with the layout attached to this view, so it
     * is set once construction finishes.
     */
    public ViewGameChallengeAnimBinding binding;

    /**
     * Milliseconds passed to fadeOutAnim and splitOutAnim. It stays 0 until setUserData runs.
     */
    public long duration;

    /**
     * Cleared right after it fires in onAnimationEnd, so each callback that is set runs at most
     * once.
     */
    @Nullable
    public AnimatorCallback animatorCallback;

    public ChallengeAnimView(@NotNull Context context) {
        super(context);
        inflateBinding(context, null);
    }

    public ChallengeAnimView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context, attrs);
    }

    public ChallengeAnimView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context, attrs);
    }

    public final void inflateBinding(Context context, AttributeSet attrs) {
        binding = ViewGameChallengeAnimBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void showChallenge(@NotNull FrameLayout parent, @Nullable UserInfo sender, @Nullable UserInfo receiver, @Nullable AnimatorCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // 添加到父容器
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // This view must not already have a parent, because addView throws IllegalStateException
        // for a child that has one. onAnimationEnd detaches the view again at the end.
        parent.addView(this, params);

        // 配置数据
        binding.tvSenderName.setText(sender != null ? sender.getNickName() : null);
        GlideImageUtils.loadImageAuto(binding.ivSenderPic, HostUrlManager.compressImage2(sender != null ? sender.getHeadPic() : null));
        binding.tvReceiverName.setText(receiver != null ? receiver.getNickName() : null);
        GlideImageUtils.loadImageAuto(binding.ivReceiverPic, HostUrlManager.compressImage2(receiver != null ? receiver.getHeadPic() : null));

        // 设置回调并开始动画
        this.animatorCallback = callback;
        startAnimations();
    }

    public final void removeFromParent() {
        ViewParent parent = getParent();
        // Does nothing when the view has no parent, so it can run again after the view is already
        // detached.
        if (parent != null) ((ViewGroup) parent).removeView(this);
    }

    public final void startAnimations() {
        // 初始隐藏所有内容
        binding.tvSenderName.setAlpha(0f);
        binding.ivSenderPic.setAlpha(0f);
        binding.tvReceiverName.setAlpha(0f);
        binding.ivReceiverPic.setAlpha(0f);
        binding.ivChallenge.setAlpha(0f);
        binding.ivChallengeArrow.setAlpha(0f);
        // 合并动画
        GameAnim.INSTANCE.mergeInAnim(binding.ivBottom, binding.ivTop).start();
        // 淡入动画：头像、昵称、挑战标记
        GameAnim.INSTANCE.fadeInAnim(
                binding.tvSenderName,
                binding.ivSenderPic,
                binding.tvReceiverName,
                binding.ivReceiverPic,
                binding.ivChallenge,
                binding.ivChallengeArrow
        ).start();
        // 延迟后淡出所有内容
        GameAnim.INSTANCE.fadeOutAnim(
                duration,
                binding.tvSenderName,
                binding.ivSenderPic,
                binding.tvReceiverName,
                binding.ivReceiverPic,
                binding.ivChallenge,
                binding.ivChallengeArrow
        ).start();
        // 延迟后分离动画并移除视图
        Animator separate = GameAnim.INSTANCE.splitOutAnim(duration, binding.ivBottom, binding.ivTop);
        // Only the split animator has a listener, so its end is the single place where the view
        // leaves its parent and the callback runs.
        separate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Detaches before notifying, so the callback already sees the view removed.
                removeFromParent();
                if (animatorCallback != null) {
                    animatorCallback.onFinished();
                    // Cleared so that a later end event does not call the same callback again.
                    animatorCallback = null;
                }
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
        separate.start();
    }

    public final void setAnimatorCallback(@NotNull AnimatorCallback callback) {
        // Unlike showChallenge, which accepts a null callback, this setter throws on null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.animatorCallback = callback;
    }

    /**
     * 设置用户数据并加载头像
     *
     * @param showTimeMs 动画显示时长（毫秒）
     * @param sender     发起挑战的用户
     * @param receiver   接受挑战的用户
     */
    public final void setUserData(@Nullable Long showTimeMs, @Nullable UserInfo sender, @Nullable UserInfo receiver) {
        // 保存动画显示时长，默认2000ms
        this.duration = showTimeMs != null ? showTimeMs : 2000L;

        // 设置发起者昵称和头像
        binding.tvSenderName.setText(sender != null ? sender.getNickName() : null);
        // Unlike showChallenge, these loads also pass the oval default resource to the loader,
        // through loadUrlImageAuto rather than loadImageAuto.
        GlideImageUtils.loadUrlImageAuto(binding.ivSenderPic, HostUrlManager.compressImage2(sender != null ? sender.getHeadPic() : null), R.mipmap.ic_pic_default_oval);

        // 设置接受者昵称和头像
        binding.tvReceiverName.setText(receiver != null ? receiver.getNickName() : null);
        GlideImageUtils.loadUrlImageAuto(binding.ivReceiverPic, HostUrlManager.compressImage2(receiver != null ? receiver.getHeadPic() : null), R.mipmap.ic_pic_default_oval);
    }
}

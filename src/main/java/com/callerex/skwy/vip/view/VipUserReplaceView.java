/*
 * A view that shows one VIP user's message with an avatar and moves it in and out with vertical
 * slide animations. setData fills the bound layout and keeps the bean for getMessage, and show
 * slides the content in. setReplaceListener stores the callback and at once starts the exit slide.
 * Only that exit slide notifies the listener when it finishes, passing this view so the caller can
 * replace or remove it.
 */
package com.callerex.skwy.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.vip.bean.VipUserBean;

import hwc.app.build.databinding.ViewVipUserReplaceBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;

/**
 * 会员用户消息替换动画View
 *
 */
public class VipUserReplaceView extends FrameLayout implements Animation.AnimationListener {
    public ViewVipUserReplaceBinding binding;
    public VipUserBean message;
    public ReplaceListener listener;

    /**
     * Setting the listener starts the exit animation immediately, so the listener is stored first
     * to make sure it is present when onAnimationEnd fires.
     */
    public void setReplaceListener(ReplaceListener listener) {
        this.listener = listener;
        playExitAnimation();
    }

    public VipUserReplaceView(@NonNull Context context) {
        this(context, null);
    }

    public VipUserReplaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipUserReplaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching and then added with addView, so it becomes this
        // FrameLayout's single child and the animations move that child.
        binding = ViewVipUserReplaceBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
    }

    /**
     * Slides the content from 80dp below its resting place up to it over 500ms. No listener is
     * registered for this slide.
     */
    public final void playEnterAnimation() {
        int height = ScreenUtils.dp2px(80.0F);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, height, 0);
        translateAnimation.setDuration(500);
        binding.getRoot().startAnimation(translateAnimation);
    }

    /**
     * Slides the content from rest to 80dp above over 500ms and registers this view as the
     * listener, so onAnimationEnd runs afterwards.
     */
    public final void playExitAnimation() {
        int height = ScreenUtils.dp2px(-80.0F);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, height);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(this);
        binding.getRoot().startAnimation(translateAnimation);
    }

    public void show() {
        playEnterAnimation();
    }

    public VipUserBean getMessage() {
        return message;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the exit animation registers this listener, so the callback fires after exits and
        // never after the enter slide.
        if (listener != null) listener.onAnimationFinished(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * The bean must be non-null. Its head picture URL is passed through
     * HostUrlManager.compressImage before loading, with the default oval picture as fallback.
     */
    public void setData(VipUserBean bean) {
        this.message = bean;
        binding.text.setText(bean.getMessage());
        GlideImageUtils.loadObjectImageDefault(binding.ivHead, HostUrlManager.compressImage(bean.getHeadPic()), R.mipmap.ic_pic_default_oval);
    }

    /**
     * Callback for the end of the exit animation; it receives the view that finished.
     */
    public interface ReplaceListener {
        void onAnimationFinished(VipUserReplaceView replaceView);
    }
}

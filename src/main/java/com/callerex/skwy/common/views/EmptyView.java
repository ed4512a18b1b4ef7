/*
 * Placeholder panel that inflates ViewEmptyBinding into itself. It switches between an empty state
 * (rlEmpty) and a no-network state (rlNoNet) inside failedView, which starts hidden. show and
 * showEmpty call showEmptyMessage(null), showFailed calls showNoNet, and hide calls
 * hideFailedView. Taps on either state reach FailedListener.onRetry only after setFailedCallback
 * has attached this view as their click listener.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import hwc.app.build.databinding.ViewEmptyBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

/**
 * 自定义的空页面布局
 */
public class EmptyView extends FrameLayout implements View.OnClickListener {

    public ViewEmptyBinding binding;
    public FailedListener failedListener;

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hideIcons(){
        binding.ivEmptyIcon.setVisibility(GONE);
        binding.ivNoNetIcon.setVisibility(GONE);
    }

    public void hideFailedView() {
        binding.failedView.setVisibility(GONE);
    }

    public final void initView(Context context) {
        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // a child of this FrameLayout.
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        binding.failedView.setVisibility(GONE);
    }

    /**
     * A resource id of 0 or below keeps the current text. Unlike showEmptyMessage, this also hides
     * the empty icon.
     */
    public void showEmptyRes(int strId){
        if(strId > 0){
            binding.tvEmptyDesc.setText(strId);
        }
        binding.ivEmptyIcon.setVisibility(GONE);
        binding.failedView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(VISIBLE);
        binding.rlNoNet.setVisibility(GONE);
    }

    // message 为空时显示默认的文字描述，不为空时显示给定的文字描述
    public void showEmptyMessage(String message) {

        if (!TextUtils.isEmpty(message)) {
            binding.tvEmptyDesc.setText(message);
        }
        binding.failedView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(VISIBLE);
        binding.rlNoNet.setVisibility(GONE);
    }

    public void showEmpty() {
        showEmptyMessage(null);
    }

    public void show() {
        showEmpty();
    }

    public void hide() {
        hideFailedView();
    }

    public void showFailed() {
        showNoNet();
    }

    /**
     * Shows the no-network panel and hides the empty panel; the no-network text is not changed
     * here.
     */
    public void showNoNet() {
        binding.failedView.setVisibility(VISIBLE);
        binding.rlEmpty.setVisibility(GONE);
        binding.rlNoNet.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks from both rlEmpty and rlNoNet arrive here; with no listener set they are ignored.
        if (failedListener != null) {
            failedListener.onRetry();
        }
    }

    public void setFailedCallback(FailedListener callback) {
        this.failedListener = callback;
        // This class attaches its click handling only here, so before this call the two panels are
        // not wired to onRetry.
        ViewExtraKt.setClickListener(binding.rlEmpty,this);
        ViewExtraKt.setClickListener(binding.rlNoNet,this);
    }


    /**
     * Takes a colour resource id, resolves it through SkwyCommonUtils, and applies it to both
     * description texts.
     */
    public void setTextColor(int resColorId) {
        binding.tvEmptyDesc.setTextColor(SkwyCommonUtils.getResColor(resColorId));
        binding.tvNoNetDesc.setTextColor(SkwyCommonUtils.getResColor(resColorId));
    }

    public void setEmptyBt(String text, View.OnClickListener listener) {
        binding.tvEmptyClick.setVisibility(VISIBLE);
        binding.tvEmptyClick.setText(text);
        ViewExtraKt.setClickListener(binding.tvEmptyClick,listener);
    }

    public void setEmptyImage(int resId) {
        binding.ivEmptyIcon.setImageResource(resId);
    }

    public void setEmptyText(String text) {
        binding.tvEmptyDesc.setText(text);
    }

    /**
     * 失败页面的回调接口，用来通知页面该如何处理
     */
    public interface FailedListener {
        void onRetry();
    }
}

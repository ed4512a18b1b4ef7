/*
 * Chat tip banner inflated from a view binding. Setters fill the title, content and picture and
 * store the user id. A tap on the call-back area opens the chat for that user, and a swipe on the
 * container dismisses the banner. Both paths notify the single TouchDismissListener set with
 * setOnTouchDismiss. The view only notifies; removing it is left to that listener.
 */
package com.callerex.skwy.push.banner.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.activity.ChatActivity;

import hwc.app.build.databinding.ViewChatTopTipBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.SwipeDismissTouchListener;
import unnamed.ViewExtraKt;

public class ChatTipView extends FrameLayout implements SwipeDismissTouchListener.SwipeCallbacks {

    public ViewChatTopTipBinding binding;
    public String userId;
    public TouchDismissListener dismissListener;

    public ChatTipView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated with attachToParent false and then added with addView, so the root joins this
        // FrameLayout exactly once.
        binding = ViewChatTopTipBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        // Swipe handling is attached to the inner container, with this view as its SwipeCallbacks;
        // canDismiss below always returns true.
        binding.flContainer.setOnTouchListener(new SwipeDismissTouchListener(binding.flContainer, this));

        ViewExtraKt.setClickListener(binding.llCallBack, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is read at click time, so it must be set with setUserId before a tap, and
                // a later setUserId changes which chat opens.
                ChatActivity.start(v.getContext(), getUserId());
                // The chat opens even when no listener is registered; the null check only skips
                // the notification.
                if (dismissListener != null) dismissListener.onDismiss();
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    public void setPic(String picUrl) {
        // The URL goes through compressImage before loading, and the oval default mipmap is passed
        // along with it.
        GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(picUrl), R.mipmap.ic_pic_default_oval);
    }

    public void setType(int type) {

    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public void onDismiss(View view) {
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    public void onTouchChange(View view, Boolean triggerDismiss) {

    }

    public void setOnTouchDismiss(TouchDismissListener onTouchDismiss) {
        this.dismissListener = onTouchDismiss;
    }

    public interface TouchDismissListener {
        void onDismiss();
    }
}

/*
 * A frame layout that shows one gift-history row and animates it in and out. setData fills the
 * sender name, the receiver name and a gift label whose trailing part is drawn in the main accent
 * color. show slides the inflated content up into place. slideOut moves it up and out of view, and
 * when that animation ends this view reports itself to the stored GiftCallback. setCallback starts
 * slideOut straight away, so storing a callback also starts the exit.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.GifHistoryBean;

import hwc.app.build.databinding.ViewRoomGiftHistoryItemBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;

public class GiftHistoryItemView extends FrameLayout implements Animation.AnimationListener {

    public GiftHistoryItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Stores the listener and then starts slideOut at once, so onSlideOut fires about 500 ms after
     * this call.
     */
    public void setCallback(GiftCallback callback) {
        this.callback = callback;
        slideOut();
    }

    public interface GiftCallback {
        void onSlideOut(GiftHistoryItemView view);
    }

    public final void slideIn() {
        // rlContent starts 80 dp below its laid-out position and moves to zero offset over 500 ms;
        // no listener is attached, so the callback does not fire when this finishes.
        int toY = ScreenUtils.dp2px(80.0F);
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                toY, 0);
        animation.setDuration(500);
        binding.rlContent.startAnimation(animation);
    }

    public final void slideOut() {
        // Negative offset: the content moves from rest to 80 dp above it, and this view is
        // registered as listener so onAnimationEnd can report the exit.
        int toY = ScreenUtils.dp2px(-80.0F);
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                0, toY);
        animation.setDuration(500);
        animation.setAnimationListener(this);
        binding.rlContent.startAnimation(animation);
    }

    public void onSlideFinished() {

    }

    public ViewRoomGiftHistoryItemBinding binding;
    public GiftCallback callback;

    public void show() {
        slideIn();
    }

    public GiftHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated without attaching and then added by hand, so its root becomes
        // the single child of this layout.
        binding = ViewRoomGiftHistoryItemBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void onAnimationStart(Animation animation) {

    }

    /**
     * Only slideOut registers this listener, so this runs when the exit ends; with no callback set
     * the exit just finishes silently.
     */
    public void onAnimationEnd(Animation animation) {
        if (callback != null) {
            callback.onSlideOut(this);
        }
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void setData(GifHistoryBean info) {
        String sendName = info.user.getNickName();
        // Names longer than five characters are cut to their first five plus "...", for example
        // "Alexander" becomes "Alexa..."; names of five or fewer stay as they are.
        if (sendName.length() > 5) {
            sendName = sendName.substring(0, 5) + "...";
        }
        String toUserName;

        String prefix, suffix;
        if(info.allMic){
            // Gift to all mics: no receiver name, only the highlighted "all mics" text
            prefix = "";
            suffix = SkwyCommonUtils.getResString(R.string.skwy_text_gift_all_mics);
            binding.tvSongTag.setText("\u8d60\u9001");
            toUserName = "";
        } else {
            prefix = info.goodsName;
            // With sceneType 1 the count is dropped; otherwise num 3 gives the suffix " x 3".
            suffix = info.sceneType==1?"":" x " + info.num;
            toUserName = info.toUser.getNickName();
            if (toUserName.length() > 5) {
                toUserName = toUserName.substring(0, 5) + "...";
            }
        }
        // Only the suffix gets the color span: for prefix "Rose" and suffix " x 3", start is 4 and
        // end is 8, so "Rose" stays plain. In the all-mics case the prefix is empty, so start is 0
        // and the whole label is colored.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(prefix);
        int start = builder.length();
        builder.append(suffix);
        int end = builder.length();
        int color = getResources().getColor(R.color.skwy_c_bt_main_color);
        builder.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSendName.setText(sendName);
        binding.tvReceiverName.setText(toUserName);
        binding.tvGiftName.setText(builder);
        // The tag is made visible in both branches, but its text is only set in the all-mics
        // branch.
        binding.tvSongTag.setVisibility(VISIBLE);
    }
}

/*
 * Top banner for large gift notifications. fillMessage builds a styled notice text and gift icon
 * from a SystemGlobalNotificationMessage and loads both avatars. The first measure pass slides the
 * container in from the right to rest 5 dp left of its place. dismiss either removes the view at
 * once or slides it out to the left and removes it after the slide.
 */
package com.callerex.skwy.push.banner.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.db.table.GoodsTable;

import hwc.app.build.databinding.ViewGlobalNotifyHighBinding;

import unnamed.AppHandlers;
import unnamed.BannerMessage;
import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.SwipeDismissTouchListener;

/**
 * 大额赠送通知
 ***/
public class HighGlobalNotifyView extends BaseTopBannerView implements SwipeDismissTouchListener.SwipeCallbacks {

    public ViewGlobalNotifyHighBinding binding;
    public static final long ANIM_DURATION = 500;
    private boolean enterAnimStarted;

    public HighGlobalNotifyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewGlobalNotifyHighBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public void onDismiss(View view) {
        // A swipe takes the immediate-removal branch; only dismiss(false) plays the exit slide.
        dismiss(true);
    }

    @Override
    public void onTouchChange(View view, Boolean triggerDismiss) {

    }

    @Override
    public void dismiss(boolean byTouch) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;
        if (byTouch) {
            try {
                windowManager.removeViewImmediate(this);
            } catch (Exception e) {
                AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
            }
        } else {
            // Clickability of the container is turned off before the slide-out begins.
            binding.flContainer.setClickable(false);
            //从 边缘-5dp 移出至屏幕左侧
            ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(binding.flContainer, "translationX",
                    new float[]{-ScreenUtils.dp2px(5), -this.getMeasuredWidth()});
            // The exit starts at -5 dp, where the entry ends, and moves one measured width further
            // left. The interpolator first pulls slightly right.
            exitAnimator.setInterpolator(new AnticipateOvershootInterpolator());
            exitAnimator.setDuration(ANIM_DURATION);
            exitAnimator.start();

            // Removal waits ANIM_DURATION (500 ms) on the main handler so the slide can finish.
            // The catch covers a view that was already removed in the meantime, for example by a
            // swipe.
            AppHandlers.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (windowManager == null) return;
                        windowManager.removeViewImmediate(HighGlobalNotifyView.this);
                    } catch (Exception e) {
                        AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
                    }
                }
            }, ANIM_DURATION);
        }
    }

    @Override
    public long getPlayTime() {
        return 3 * 1000;
    }

    @Override
    public boolean bindData(BannerMessage data) {
        return fillMessage((SystemGlobalNotificationMessage) data);
    }

    public boolean fillMessage(SystemGlobalNotificationMessage message) {
        SpannableStringBuilder globalNoticeStr;
        // globalSendType 1 needs no goods entry and uses a fixed icon. Type 2 and every other
        // value look up the goods and return false if it is missing, before any text is set.
        switch (message.globalSendType) {
            case 1:
                globalNoticeStr = SkwyCommonUtils.buildHandGiftNoticeText(message);
                binding.ivGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                break;
            case 2: {
                GoodsTable giftTable = GoodsManager.getInstance().getGoods(message.goodsType, message.goodsId);
                if (giftTable == null) return false;
                globalNoticeStr = SkwyCommonUtils.buildGiftSentNoticeText(message, giftTable);

                // Type 2 and the default branch differ only in which builder makes the notice
                // text.
                GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(giftTable.getGoodsIoc(), 200));
                break;
            }
            default: {
                GoodsTable giftTable = GoodsManager.getInstance().getGoods(message.goodsType, message.goodsId);
                if (giftTable == null) return false;
                globalNoticeStr = SkwyCommonUtils.buildGoodsNoticeText(message, giftTable);
                GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(giftTable.getGoodsIoc(), 200));
                break;
            }
        }
        binding.tvGlobalDesc.setText(globalNoticeStr);
        //头像
        GlideImageUtils.loadImageAuto(binding.ivSenderPic, HostUrlManager.compressImage(message.user.getHeadPic(), 200));
        GlideImageUtils.loadImageAuto(binding.ivReceiverPic, HostUrlManager.compressImage(message.toUser.getHeadPic(), 200));

        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Enters from one measured width to the right and stops at -5 dp. Only the first
        // measure pass starts the animator, so a re-measure does not replay the entry.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (enterAnimStarted) return;
        enterAnimStarted = true;
        //从屏幕右侧出现  移动至 边缘-5dp(配合左侧的负magin)
        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(binding.flContainer, "translationX",
                new float[]{getMeasuredWidth(), -ScreenUtils.dp2px(5)});
        // getMeasuredWidth is valid here only because super.onMeasure has already run. The
        // overshoot interpolator carries the container slightly past -5 dp before it settles.
        enterAnimator.setInterpolator(new OvershootInterpolator());
        enterAnimator.setDuration(ANIM_DURATION);
        enterAnimator.start();
    }
}

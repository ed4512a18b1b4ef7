/*
 * Shows a banner announcing that one user gave another a gift, with a looping PAG background, both
 * users' avatars and names, a two-color description and an optional button to enter a room. The
 * constructor inflates the layout and starts loading the background file asynchronously; playback
 * begins when onPagLoaded is called back. A caller passes the message to bindData, which fills the
 * views. The first measure pass then fades the content in and schedules its fade-out, and
 * getPlayTime reports how long that sequence lasts. dismiss removes the view from the
 * WindowManager, and a swipe triggers it as well.
 */
package com.callerex.skwy.push.banner.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.db.table.GoodsTable;

import hwc.app.build.databinding.ViewGlobalNotifySuperBinding;

import org.libpag.PAGFile;

import unnamed.AppHandlers;
import unnamed.AppRouter;
import unnamed.BannerMessage;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.GoodsManager;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import unnamed.PagLoader;
import unnamed.PagPlayer;
import unnamed.RoomAnalytics;
import unnamed.SkwyCommonUtils;
import unnamed.SwipeDismissTouchListener;
import kotlin.Unit;
import unnamed.VoiceReporter;
import unnamed.ViewExtraKt;

/**
 * The view acts as its own swipe callback. Because canDismiss never refuses, every completed swipe
 * removes the view at once through dismiss(true).
 */
public class SuperGlobalNotifyView extends BaseTopBannerView implements SwipeDismissTouchListener.SwipeCallbacks {

    public ViewGlobalNotifySuperBinding binding;
    /**
     * Length of every alpha animation in this class, for fade-in and fade-out alike.
     */
    public static final long DURATION_MS = 500L;
    /**
     * Used as a delay, not a length: the content fade-in starts this many ms late, and the go-see
     * button appears this many ms after binding.
     */
    public static final short FADE_DURATION = 500;
    /**
     * Delay in ms from the first measure to the start of the fade-out. The fade-out then takes
     * DURATION_MS, so it ends at 4500 ms, which is the value getPlayTime returns.
     */
    public static final short DISPLAY_DELAY = 4000;
    /**
     * Set on the first onMeasure so that later layout passes neither restart the fade-in nor post
     * a second fade-out.
     */
    private boolean fadeStarted;

    public SuperGlobalNotifyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating against this view with attachToParent false gives the root layout params from
        // this parent; addView then attaches it.
        binding = ViewGlobalNotifySuperBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        // 加载 PAG 动画
        final String url = "assets://notify/bg_notice_super.pag";
        PagPlayer.applyScaleAndLoopView(binding.pagView, 1);
        // The file loads asynchronously and nothing plays until onPagLoaded runs.
        PagLoader.INSTANCE.loadViewAsync(binding.pagView, url, file -> onPagLoaded(file));
    }

    /**
     * The file argument is unused because playback acts on pagView directly. null is returned in
     * place of a Unit value.
     */
    public final Unit onPagLoaded(PAGFile file) {
        // 播放动画
        PagPlayer.playSafelyView(binding.pagView);
        return null;
    }

    @Override
    public void onDismiss(View view) {
        dismiss(true);
    }

    @Override
    public void onTouchChange(View view, Boolean isMove) {

    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public void dismiss(boolean now) {
        // If getSystemService returns null, the view is left in place and nothing happens.
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        // Both branches remove the view synchronously. The only difference is that the deferred
        // branch first makes flContainer unclickable.
        if (now) {
            try {
                // removeViewImmediate throws if the view is no longer attached, for example when
                // dismiss runs a second time; the exception is logged and swallowed.
                windowManager.removeViewImmediate(SuperGlobalNotifyView.this);
            } catch (Exception e) {
                AppLogger.log("Catch-e:" + e.getLocalizedMessage());
            }
        } else {
            binding.flContainer.setClickable(false);
            try {
                windowManager.removeViewImmediate(SuperGlobalNotifyView.this);
            } catch (Exception e) {
                AppLogger.log("Catch-e:" + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public boolean bindData(BannerMessage bean) {
        // The cast throws ClassCastException for any other BannerMessage type, so callers must
        // pass a SystemGlobalNotificationMessage.
        return bindMessage((SystemGlobalNotificationMessage) bean);
    }

    /**
     * The colors alternate across six runs whose offsets depend on the fixed literals: " 赠送了 " is
     * 5 chars and " 价值连城的 " is 7 chars, spaces included. With nick "Ann" and toNick "Bo", the text
     * is 24 chars and the spans are 0-3, 3-6, 6-11, 11-13, 13-20 and 20-24. Editing any literal
     * requires editing its matching constant.
     */
    public final SpannableStringBuilder buildHandDrawnText(SystemGlobalNotificationMessage message) {
        final String nick = message.user.getNickName();
        final String toNick = message.toUser.getNickName();
        final String text = "大气！" + nick + " 赠送了 " + toNick + " 价值连城的 " + "手绘礼物";
        final SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);

        // 文字样式：正文色 + 主题色
        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                0,                       // 前缀 "大气！"
                3,                       // "大气！" 3 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                3,                       // 从 '大气！' 之后
                3 + nick.length(),       // 发送者昵称区间
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                3 + nick.length(),       // 紧接发送者昵称
                3 + nick.length() + 5,   // 固定 5 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                3 + nick.length() + 5,   // 上一个区间结束位置
                3 + nick.length() + 5 + toNick.length(), // 接收者昵称区间
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                3 + nick.length() + 5 + toNick.length(), // 紧接接收者昵称
                3 + nick.length() + 5 + toNick.length() + 7, // 固定 7 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                3 + nick.length() + 5 + toNick.length() + 7, // 上一个区间结束位置
                3 + nick.length() + 5 + toNick.length() + 7 + 4, // 文案 "手绘礼物" 4 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Uses the same offsets as buildHandDrawnText, with the gift name in place of the
     * four-character label, so the last span runs to the end of the text. With nick "Ann", toNick
     * "Bo" and a six-char gift name, that span covers 20-26.
     */
    public final SpannableStringBuilder buildGoodsText(SystemGlobalNotificationMessage message, GoodsTable goodsData) {
        final String nick = message.user.getNickName();
        final String toNick = message.toUser.getNickName();
        final String goodsName = goodsData.getGoodsName();
        final String text = "大气！" + nick + " 赠送了 " + toNick + " 价值连城的 " + goodsName;
        final SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);

        // 文字样式：正文色 + 主题色
        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                0,                       // 前缀 "大气！"
                3,                       // "大气！" 3 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                3,                       // 从 '大气！' 之后
                3 + nick.length(),       // 发送者昵称区间
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                3 + nick.length(),       // 紧接发送者昵称
                3 + nick.length() + 5,   // 固定 5 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                3 + nick.length() + 5,   // 上一个区间结束位置
                3 + nick.length() + 5 + toNick.length(), // 接收者昵称区间
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                3 + nick.length() + 5 + toNick.length(), // 紧接接收者昵称
                3 + nick.length() + 5 + toNick.length() + 7, // 固定 7 个字符
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(
                        SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                3 + nick.length() + 5 + toNick.length() + 7, // 上一个区间结束位置
                3 + nick.length() + 5 + toNick.length() + 7 + goodsName.length(), // 礼物名称区间
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Returns false only when a non-hand-drawn gift is missing from GoodsManager, and it does so
     * before any view is touched. Otherwise it fills every view and returns true.
     */
    public boolean bindMessage(SystemGlobalNotificationMessage message) {
        // Type 1 takes the hand-drawn branch, which needs no goods record and uses a fixed icon
        // and a count of 1.
        if (message.globalSendType != 1) {
            GoodsTable table = GoodsManager.getInstance().getGoods(message.goodsType, message.goodsId);
            if (table == null) {
                return false;
            }
            SpannableStringBuilder ssb = buildGoodsText(message, table);
            binding.tvGlobalDesc.setText(ssb);
            GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(table.getGoodsIoc(), 200));
            binding.tvGiftNum.setText("x" + message.goodsNum);
        } else {
            SpannableStringBuilder ssb = buildHandDrawnText(message);
            binding.tvGlobalDesc.setText(ssb);
            binding.ivGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
            binding.tvGiftNum.setText("x" + 1);
        }
        // Sender and receiver are filled the same way in both branches: avatar with headgear and
        // new-user state, then the nickname.
        binding.ivSenderPic.setPicAndDynamicHeadgear(message.user.getHeadPic(), message.user.getUserState(),
                message.user.getHeadgearId(), message.user.isNewUser());
        binding.tvSenderName.setText(message.user.getNickName());
        binding.ivReceiverPic.setPicAndDynamicHeadgear(message.toUser.getHeadPic(), message.toUser.getUserState(),
                message.toUser.getHeadgearId(), message.toUser.isNewUser());
        binding.tvReceiverName.setText(message.toUser.getNickName());
        // This is the only place that makes ivGoSee visible. Without a room id, ivGoSee keeps its
        // layout visibility, and the fade-out in onMeasure skips it.
        if (message.roomId > 0) {
            // 当本条全服播报带有房间id时才显示，且透明度才能0-1，显示GoSee
            binding.ivGoSee.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) return;
                    AlphaAnimation animation = new AlphaAnimation(0, 1);
                    animation.setDuration(DURATION_MS);
                    animation.setFillAfter(true);
                    binding.ivGoSee.setVisibility(VISIBLE);
                    binding.ivGoSee.startAnimation(animation);
                }
            }, FADE_DURATION);
            ViewExtraKt.setClickListener(binding.ivGoSee, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static enterSource is written before the join call, and the analytics
                    // event is logged afterwards for the same room id.
                    VoiceReporter.enterSource = VoiceReporter.EnterSource.GLOBAL_NOTIFY_ROOM;
                    AppRouter.joinRoomWithTip(getContext(), message.roomId, 0, "", 5, "");
                    RoomAnalytics.Instance.onEnterRoom(message.roomId);
                }
            });
        }
        return true;
    }


    /**
     * Only the first measure pass starts this fade-in and posts the fade-out. One shared animation
     * keeps the four content views in step. They stay transparent for 500 ms, then reach full
     * opacity at 1000 ms.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fadeStarted) return;
        fadeStarted = true;
        // From 0 to 1 with fillAfter, so the views stay opaque until the posted fade-out replaces
        // this animation.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(DURATION_MS);
        animation.setStartOffset(FADE_DURATION);
        animation.setFillAfter(true);
        binding.tvGlobalDesc.startAnimation(animation);
        binding.llSenderContainer.startAnimation(animation);
        binding.llReceiverContainer.startAnimation(animation);
        binding.flGiftInfoContainer.startAnimation(animation);

        // Fires DISPLAY_DELAY ms after the first measure on the main handler, regardless of when
        // bindMessage ran.
        AppHandlers.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // From 1 to 0 with fillAfter, so the views stay transparent after it ends, 4500 ms
                // after the first measure.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setDuration(DURATION_MS);
                // ivGoSee fades out only when bindMessage has made it visible, meaning the message
                // carried a room id and the delayed fade-in has already run.
                if (binding.ivGoSee.getVisibility() == VISIBLE) {
                    binding.ivGoSee.startAnimation(alphaAnimation);
                }
                binding.tvGlobalDesc.startAnimation(alphaAnimation);
                binding.llSenderContainer.startAnimation(alphaAnimation);
                binding.llReceiverContainer.startAnimation(alphaAnimation);
                binding.flGiftInfoContainer.startAnimation(alphaAnimation);
            }
        }, DISPLAY_DELAY);

    }

    @Override
    public long getPlayTime() {
        // The two short constants add as an int and widen to long: 500 + 4000 = 4500 ms. This
        // matches the end of the fade-out when the first measure happens as play starts.
        return FADE_DURATION + DISPLAY_DELAY;
    }
}

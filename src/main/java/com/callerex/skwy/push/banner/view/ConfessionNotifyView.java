/*
 * Top banner that plays a PAG animation for a confession between two users. bindData casts the
 * message, and showMessage picks an asset from noticeType and from whether globalNoticeMessage is
 * empty, then loads it asynchronously. On load, fillPagContent writes both nicknames into text
 * layers, puts avatar, frame, gift and go-see images into fixed image slots, and plays the result.
 * When description text is present, a slide-in and a delayed slide-out of tvDesc are scheduled
 * alongside. dismiss removes the view from the WindowManager.
 */
package com.callerex.skwy.push.banner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.db.table.GoodsTable;

import hwc.app.build.databinding.ViewNotifyConfessionBinding;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;

import unnamed.AppRouter;
import unnamed.BannerMessage;
import unnamed.GlideImageLoader;
import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import unnamed.PagLoader;
import unnamed.RoomAnalytics;
import unnamed.SkwyCommonUtils;
import unnamed.SwipeDismissTouchListener;
import unnamed.UnitObject;
import unnamed.VoiceReporter;
import unnamed.ViewExtraKt;

public class ConfessionNotifyView extends BaseTopBannerView implements SwipeDismissTouchListener.SwipeCallbacks {

    public ViewNotifyConfessionBinding binding;
    /**
     * 6000 fits in a short, whose maximum is 32767; getPlayTime widens it to long.
     */
    public static final short displayDuration = 6000;

    public ConfessionNotifyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewNotifyConfessionBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // A repeat count of 1 makes the composition play a single time after each play call.
        binding.pagView.setRepeatCount(1);
    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public void onDismiss(View view) {
        // A swipe takes the byCode path, which removes the view immediately.
        dismiss(true);
    }

    @Override
    public void onTouchChange(View view, Boolean triggerDismiss) {

    }

    @Override
    public void dismiss(boolean byCode) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;
        // Both branches remove the view at once. The false branch first turns off clickability on
        // clContainer, which holds the go-see click handler.
        if (byCode) {
            try {
                // removeViewImmediate throws when the view is not attached, for example after an
                // earlier removal. The exception is logged and swallowed, so dismiss may be called
                // more than once.
                windowManager.removeViewImmediate(this);
            } catch (Exception e) {
                AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
            }
        } else {
            binding.clContainer.setClickable(false);
            try {
                windowManager.removeViewImmediate(this);
            } catch (Exception e) {
                AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public long getPlayTime() {
        return displayDuration;
    }

    @Override
    public boolean bindData(BannerMessage data) {
        // Any BannerMessage subtype other than SystemGlobalNotificationMessage throws
        // ClassCastException at this cast.
        return showMessage((SystemGlobalNotificationMessage) data);
    }

    /**
     * The boolean from fillPagContent is dropped; when it is false, no composition is set and
     * nothing plays.
     */
    public final UnitObject onCompositionLoaded(SystemGlobalNotificationMessage message, PAGFile file) {
        fillPagContent(message, file);
        return null;
    }

    public final void animateDescIn(SystemGlobalNotificationMessage message) {
        // Slides tvDesc in from one of its own widths to the right (x fraction 1.0 to 0) over 500
        // ms, and fill-after keeps it at the end position.
        Animation animIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animIn.setDuration(500);
        animIn.setFillAfter(true);
        binding.tvDesc.setVisibility(VISIBLE);
        // globalNoticeMessage is substituted into the skwy_confession_s format string.
        binding.tvDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_confession_s), message.globalNoticeMessage));
        binding.tvDesc.startAnimation(animIn);
    }

    public final void onGoSeeClick(SystemGlobalNotificationMessage message, View view) {
        // Records the enter source in a static field before the room join and the analytics call.
        VoiceReporter.enterSource = VoiceReporter.EnterSource.GLOBAL_NOTIFY_ROOM;
        AppRouter.joinRoomWithTip(getContext(), message.roomId, 0, "", 5, "");
        RoomAnalytics.Instance.onEnterRoom(message.roomId);
    }

    public final void animateDescOut() {
        // Slides tvDesc left from its place to 1.5 widths past its left edge. The
        // anticipate-overshoot interpolator first pulls it slightly right, and fill-after keeps it
        // off to the side.
        Animation animOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.5f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animOut.setDuration(500);
        animOut.setInterpolator(new AnticipateOvershootInterpolator());
        animOut.setFillAfter(true);
        binding.tvDesc.startAnimation(animOut);
    }

    public boolean showMessage(SystemGlobalNotificationMessage message) {
        // A missing goods entry returns false before any asset loads; fillPagContent repeats this
        // lookup later.
        GoodsTable goodsTable = GoodsManager.getInstance().getGoods(message.goodsType, message.goodsId);
        if (goodsTable == null) return false;
        // Each path helper also changes tvDesc: one hides it, the other schedules its animations.
        // So only the chosen helper may run, and the ternary guarantees that.
        String pagPath = TextUtils.isEmpty(message.globalNoticeMessage) ? getBackgroundPath(message) : getTextPagPath(message);
        // showMessage returns true before this callback runs, so a false result from
        // fillPagContent never reaches the caller.
        PagLoader.INSTANCE.loadAsyncAsset(getContext(), pagPath, (file) -> {
            onCompositionLoaded(message, file);
            return null;
        });
        return true;
    }

    public final String getBackgroundPath(SystemGlobalNotificationMessage message) {
        binding.tvDesc.setVisibility(GONE);
        // noticeType 4 maps to asset 3, 3 maps to asset 2, and any other value, such as 1 or 2,
        // maps to asset 1.
        switch (message.noticeType) {
            case 4:
                return "notify/bg_confession_notify_3.pag";
            case 3:
                return "notify/bg_confession_notify_2.pag";
            default:
                return "notify/bg_confession_notify_1.pag";
        }

    }

    public final String getTextPagPath(SystemGlobalNotificationMessage message) {
        // Posting defers the slide-in until after the current work on the main thread. The
        // slide-out comes 4300 ms later, so after the 500 ms slide-in the text rests for about
        // 3800 ms of the 6000 ms display.
        binding.tvDesc.post(() -> animateDescIn(message));
        binding.pagView.postDelayed(this::animateDescOut, 4300);
        // Same noticeType mapping as getBackgroundPath, plus a text colour chosen for each asset.
        switch (message.noticeType) {
            case 4:
                binding.tvDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fff6a3));
                return "notify/bg_confession_notify_3_text.pag";
            case 3:
                binding.tvDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_9f4695));
                return "notify/bg_confession_notify_2_text.pag";
            default:
                binding.tvDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                return "notify/bg_confession_notify_1_text.pag";
        }

    }

    //============================== fill pag ================================================
    public boolean fillPagContent(SystemGlobalNotificationMessage message, PAGFile pagFile) {
        // Checked again because the asset loads asynchronously. A missing entry or a finished
        // activity returns false without touching the PAGView.
        GoodsTable goodsTable = GoodsManager.getInstance().getGoods(message.goodsType, message.goodsId);
        if (goodsTable == null) return false;
        if (!SkwyCommonUtils.isActivityAlive(getContext())) {
            return false;
        }
        //pag初始设置
        //文本
        {
            // Text layer 0 holds the sender nickname and layer 1 the receiver's. Each PAGText is
            // read, edited and written back, so the layer keeps its other text properties.
            PAGText textDataSender = pagFile.getTextData(0);
            textDataSender.text = message.user.getNickName();
            pagFile.replaceText(0, textDataSender);

            PAGText textDataReceiver = pagFile.getTextData(1);
            textDataReceiver.text = message.toUser.getNickName();
            pagFile.replaceText(1, textDataReceiver);
        }
        //头像-发送者
        {
            // Image slots used here: 0 go-see icon, 1 sender frame, 2 sender avatar, 3 receiver
            // frame, 4 receiver avatar, 5 gift. An empty head picture puts the default oval bitmap
            // in at once.
            if (!TextUtils.isEmpty(message.user.getHeadPic())) {
                GlideImageUtils.preloadUrl(getContext(), HostUrlManager.compressImage(message.user.getHeadPic(), 200), new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap resource) {
                        // Loads finish after this method has returned, so each callback rechecks
                        // that the activity is alive before touching the PAGFile.
                        if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                            return;
                        }
                        PAGImage userPic = PAGImage.FromBitmap(resource);
                        userPic.setScaleMode(3);
                        pagFile.replaceImage(2, userPic);
                    }

                    @Override
                    public void onLoadFailed() {
                        if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                            return;
                        }
                        // A failed load falls back to the same default oval bitmap used for an
                        // empty URL.
                        PAGImage userPic = PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval));
                        pagFile.replaceImage(2, userPic);
                    }
                });
            } else {
                PAGImage userPic = PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval));
                pagFile.replaceImage(2, userPic);
            }
        }
        //头像框-发送者
        {
            // Slot 1 is cleared with null when headgearId is 0, when getGoods(3, headgearId) finds
            // nothing, or when the download fails.
            int headgearId = message.user.getHeadgearId();
            if (headgearId != 0) {
                GoodsTable frameGoods = GoodsManager.getInstance().getGoods(3, headgearId);
                if (frameGoods != null) {
                    // Frames use downloadUrl while avatars use preloadUrl; both deliver through
                    // the same BitmapLoadListener.
                    GlideImageUtils.downloadUrl(getContext(), HostUrlManager.compressImage(frameGoods.goodsIoc, 200), new GlideImageLoader.BitmapLoadListener() {
                        @Override
                        public void onBitmapLoaded(Bitmap resource) {
                            if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                                return;
                            }
                            PAGImage framePic = PAGImage.FromBitmap(resource);
                            framePic.setScaleMode(3);
                            pagFile.replaceImage(1, framePic);
                        }

                        @Override
                        public void onLoadFailed() {
                            if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                                return;
                            }
                            pagFile.replaceImage(1, null);
                        }
                    });
                } else {
                    pagFile.replaceImage(1, null);
                }
            } else {
                pagFile.replaceImage(1, null);
            }
        }
        //头像-接收者
        {
            // Mirrors the sender avatar block, writing slot 4.
            if (!TextUtils.isEmpty(message.toUser.getHeadPic())) {
                GlideImageUtils.preloadUrl(getContext(), HostUrlManager.compressImage(message.toUser.getHeadPic(), 200), new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap resource) {
                        if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                            return;
                        }
                        PAGImage userPic2 = PAGImage.FromBitmap(resource);
                        userPic2.setScaleMode(3);
                        pagFile.replaceImage(4, userPic2);
                    }

                    @Override
                    public void onLoadFailed() {
                        if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                            return;
                        }
                        PAGImage userPic2 = PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval));
                        pagFile.replaceImage(4, userPic2);
                    }
                });
            } else {
                PAGImage userPic2 = PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval));
                pagFile.replaceImage(4, userPic2);
            }
        }
        //头像框-接收者
        {
            // Mirrors the sender frame block, clearing or filling slot 3.
            int headgearId2 = message.toUser.getHeadgearId();
            if (headgearId2 != 0) {
                GoodsTable frameGoods2 = GoodsManager.getInstance().getGoods(3, headgearId2);
                if (frameGoods2 != null) {
                    GlideImageUtils.downloadUrl(getContext(), HostUrlManager.compressImage(frameGoods2.goodsIoc, 200), new GlideImageLoader.BitmapLoadListener() {
                        @Override
                        public void onBitmapLoaded(Bitmap resource) {
                            if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                                return;
                            }
                            PAGImage framePic2 = PAGImage.FromBitmap(resource);
                            framePic2.setScaleMode(3);
                            pagFile.replaceImage(3, framePic2);
                        }

                        @Override
                        public void onLoadFailed() {
                            if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                                return;
                            }
                            pagFile.replaceImage(3, null);
                        }
                    });
                } else {
                    pagFile.replaceImage(3, null);
                }
            } else {
                pagFile.replaceImage(3, null);
            }
        }
        //礼物图片
        {
            // The gift icon comes from the goods entry looked up at the top, and a failed download
            // clears slot 5. Unlike the avatars and frames, no scale mode is set here.
            GlideImageUtils.downloadUrl(getContext(), HostUrlManager.compressImage(goodsTable.getGoodsIoc(), 200), new GlideImageLoader.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap resource) {
                    if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                        return;
                    }
                    PAGImage giftPic = PAGImage.FromBitmap(resource);
                    pagFile.replaceImage(5, giftPic);
                }

                @Override
                public void onLoadFailed() {
                    if (!SkwyCommonUtils.isActivityAlive(getContext())) {
                        return;
                    }
                    pagFile.replaceImage(5, null);
                }
            });
        }
        //跳转图标
        if (message.roomId > 0) {
            pagFile.replaceImage(0, PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_confession_go_see)));
            ViewExtraKt.setClickListener(binding.clContainer, v -> {
                onGoSeeClick(message, v);
            });
        }
        // The composition is set and played at once, before the async images arrive; later
        // replaceImage calls change the file the view is already playing.
        binding.pagView.setComposition(pagFile);
        // Progress 0 restarts playback from the first frame.
        binding.pagView.setProgress(0);
        binding.pagView.play();
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Shows a top banner announcing that one user sent goods to another, drawn as a PAG animation with
 * a coloured text line that slides across it. bindData casts the banner message and calls
 * showMessage, which checks that the goods record exists and loads the PAG asset asynchronously.
 * The load callback fills the file's text and image slots, starts playback and schedules the
 * description to slide in and later out. Avatar, headgear and goods icons arrive through
 * image-loader callbacks and are swapped into the already playing file as each finishes. The view
 * removes itself from the WindowManager when dismissed or swiped away.
 */
package com.callerex.skwy.push.banner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.db.table.GoodsTable;

import hwc.app.build.databinding.ViewGlobalNotifySuperSuperBinding;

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
import kotlin.Unit;
import unnamed.VoiceReporter;
import unnamed.ViewExtraKt;

/**
 * Swipe callbacks from SwipeDismissTouchListener lead to dismiss(true), and canDismiss lets every
 * swipe dismiss the banner.
 */
public class SuperSuperGlobalNotifyView extends BaseTopBannerView implements SwipeDismissTouchListener.SwipeCallbacks {
    /**
     * Base delay: the description appears after five times this value, 2500 ms, and getPlayTime
     * adds it once to the display duration.
     */
    public final static long DEFAULT_DELAY_MS = 500;
    /**
     * 10000 fits in a short, whose maximum is 32767; it is widened to long when summed in
     * getPlayTime.
     */
    public final static short DISPLAY_DURATION_MS = 10000;

    /**
     * Set in initView during construction, so every method called after the constructor can rely
     * on it being non-null.
     */
    public ViewGlobalNotifySuperSuperBinding binding;

    public SuperSuperGlobalNotifyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Colours the hand-gift sentence in six spans, alternating the main text colour for fixed
     * words with the button colour for the names and the gift. Each span's offset depends on the
     * exact lengths of the fixed pieces in the literal, so changing the wording means changing the
     * matching constants.
     */
    private SpannableStringBuilder buildHandGiftSpannable(SystemGlobalNotificationMessage systemGlobalNotificationMessage) {
        String srcUserName = systemGlobalNotificationMessage.user.getNickName();
        String dstUserName = systemGlobalNotificationMessage.toUser.getNickName();
        String giftDesc = "手绘礼物";

        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf("大气！" + srcUserName + " 赠送了 " + dstUserName + " 价值连城的 " + giftDesc);

        int index = 0;
        // "大气！" is three characters, so the first span covers offsets 0 to 3 and the sender name
        // starts at 3.
        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), index, index + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index = 3;

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), index, index + srcUserName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += srcUserName.length();

        // " 赠送了 " counts five characters including both spaces; with a sender name of length 4,
        // this span runs from 7 to 12.
        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), index, index + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += 5;

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), index, index + dstUserName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += dstUserName.length();

        // " 价值连城的 " is seven characters with its spaces, which is why the offset advances by 7
        // before the gift span.
        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), index, index + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += 7;

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), index, index + giftDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    private void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so the root can be added explicitly as this view's child on
        // the next line.
        binding = ViewGlobalNotifySuperSuperBinding.inflate(inflater, this, false);
        addView(binding.getRoot());

        binding.pagView.setRepeatCount(1);
    }

    /**
     * Bridges the loader's Kotlin callback by passing the loaded file on and returning null in
     * place of a Unit value; the boolean from fillPagContent is dropped.
     */
    private Unit onPagLoaded(SystemGlobalNotificationMessage message, PAGFile pagFile) {
        fillPagContent(message, pagFile);
        return null;
    }

    @Override
    public void onDismiss(View mView) {
        dismiss(true);
    }

    @Override
    public void onTouchChange(View v, Boolean isTouching) {
    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    /**
     * Both branches remove the view at once; the non-immediate path only disables clicks on the
     * container first. Removal exceptions, such as the view not being attached to the window, are
     * logged and swallowed, so a repeated dismiss does not throw.
     */
    @Override
    public void dismiss(boolean immediate) {
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // getSystemService can return null, in which case nothing is removed and the view stays
        // where it is.
        if (windowManager == null) {
            return;
        }

        if (immediate) {
            try {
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
    public boolean bindData(BannerMessage data) {
        // Assumes only SystemGlobalNotificationMessage instances are bound here; any other
        // BannerMessage throws ClassCastException at this cast.
        return showMessage((SystemGlobalNotificationMessage) data);
    }

    /**
     * Chooses the text by globalSendType: 1 gives the hand-drawn gift sentence, 2 uses the shared
     * gift-notice builder, and 0 or any unknown value gives the goods sentence, because default
     * falls through to case 0.
     */
    public final SpannableStringBuilder buildMessageText(SystemGlobalNotificationMessage systemGlobalNotificationMessage, GoodsTable goodsTable) {
        switch (systemGlobalNotificationMessage.globalSendType) {
            default:
            case 0:
                return buildGoodsSpannable(systemGlobalNotificationMessage, goodsTable);
            case 1:
                return buildHandGiftSpannable(systemGlobalNotificationMessage);
            case 2:
                return SkwyCommonUtils.buildGiftSentNoticeText(systemGlobalNotificationMessage, goodsTable);
        }
    }

    public final void showDescription(SystemGlobalNotificationMessage systemGlobalNotificationMessage, GoodsTable goodsTable) {
        final SpannableStringBuilder stringBuilder = buildMessageText(systemGlobalNotificationMessage, goodsTable);

        // Moves the text from one full own width to the right back to its place over 200 ms;
        // fillAfter keeps it where the animation ends.
        Animation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnim.setDuration(200);
        translateAnim.setFillAfter(true);

        binding.tvDesc.setText(stringBuilder);
        binding.tvDesc.startAnimation(translateAnim);
    }

    /**
     * Same span layout as the hand-gift text, but the gift part is the goods name, "x" and the
     * count. For example, "Rose" with goodsNum 3 gives "Rosex3", which is coloured as a
     * six-character span.
     */
    private SpannableStringBuilder buildGoodsSpannable(SystemGlobalNotificationMessage systemGlobalNotificationMessage, GoodsTable goodsTable) {
        String srcUserName = systemGlobalNotificationMessage.user.getNickName();
        String dstUserName = systemGlobalNotificationMessage.toUser.getNickName();
        String giftDesc = goodsTable.getGoodsName() + "x" + systemGlobalNotificationMessage.goodsNum;
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf("大气！" + srcUserName + " 赠送了 " + dstUserName + " 价值连城的 " + giftDesc);

        int index = 0;
        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), index, index + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index = 3;

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), index, index + srcUserName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += srcUserName.length();

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), index, index + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += 5;

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), index, index + dstUserName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += dstUserName.length();

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), index, index + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index += 7;

        stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), index, index + giftDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    public boolean showMessage(SystemGlobalNotificationMessage systemGlobalNotificationMessage) {
        // Returns false without loading anything when the goods type and id match no record, so
        // the banner reports that it cannot show.
        final GoodsTable goodsTable = GoodsManager.getInstance().getGoods(systemGlobalNotificationMessage.goodsType, systemGlobalNotificationMessage.goodsId);
        if (goodsTable == null) {
            return false;
        }

        // The load is asynchronous, and true is returned as soon as it starts, so a later false
        // from fillPagContent never reaches the caller.
        PagLoader.INSTANCE.loadAsyncAsset(getContext(), "notify/bg_notice_super_super.pag", pagFile -> {
            return onPagLoaded(systemGlobalNotificationMessage, pagFile);
        });
        return true;
    }

    public boolean fillPagContent(final SystemGlobalNotificationMessage systemGlobalNotificationMessage, final PAGFile pagFile) {
        // Repeats the lookup at load time; if it now finds nothing, no timers are scheduled and
        // nothing plays.
        final GoodsTable goodsTable = GoodsManager.getInstance().getGoods(systemGlobalNotificationMessage.goodsType, systemGlobalNotificationMessage.goodsId);
        if (goodsTable == null) {
            return false;
        }

        // Both timers start before the file is filled. The text slides in at 2500 ms and out at
        // 6600 ms, measured from this call rather than from the start of playback.
        binding.tvDesc.postDelayed(() -> showDescription(systemGlobalNotificationMessage, goodsTable), DEFAULT_DELAY_MS * 5);
        binding.pagView.postDelayed(SuperSuperGlobalNotifyView.this::slideOutDescription, 6600L);

        PAGText goodsNum = pagFile.getTextData(0);
        // Text slot 0 takes the count formatted with the skwy_x_d string resource, while slots 1
        // and 2 receive the sender's and receiver's nicknames.
        goodsNum.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), systemGlobalNotificationMessage.goodsNum);
        pagFile.replaceText(0, goodsNum);

        PAGText srcUserName = pagFile.getTextData(1);
        srcUserName.text = systemGlobalNotificationMessage.user.getNickName();
        pagFile.replaceText(1, srcUserName);

        PAGText dstUserName = pagFile.getTextData(2);
        dstUserName.text = systemGlobalNotificationMessage.toUser.getNickName();
        pagFile.replaceText(2, dstUserName);

        // The sender avatar, requested at compressed size 200, goes to image slot 4. An empty URL
        // or a failed load falls back to the default oval bitmap, so the slot is filled in every
        // case.
        if (!TextUtils.isEmpty(systemGlobalNotificationMessage.user.getHeadPic())) {
            GlideImageUtils.preloadUrl(getContext(), HostUrlManager.compressImage(systemGlobalNotificationMessage.user.getHeadPic(), 200), new GlideImageLoader.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap resource) {
                    PAGImage pagImage = PAGImage.FromBitmap(resource);
                    pagImage.setScaleMode(3);
                    pagFile.replaceImage(4, pagImage);
                }

                @Override
                public void onLoadFailed() {
                    PAGImage pagImage = PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval));
                    pagFile.replaceImage(4, pagImage);
                }
            });
        } else {
            Bitmap userhead = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval);
            PAGImage pagImage = PAGImage.FromBitmap(userhead);
            pagFile.replaceImage(4, pagImage);
        }

        // The sender's headgear goes into slot 2 when its id is non-zero, it resolves as goods
        // type 3 and its icon loads. Every other outcome clears slot 2 with null.
        int headgearId = systemGlobalNotificationMessage.user.getHeadgearId();
        if (headgearId != 0) {
            GoodsTable goodsTable2 = GoodsManager.getInstance().getGoods(3, headgearId);
            if (goodsTable2 != null) {
                GlideImageUtils.downloadUrl(getContext(), HostUrlManager.compressImage(goodsTable2.goodsIoc, 200), new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap resource) {
                        PAGImage pagImage = PAGImage.FromBitmap(resource);
                        pagImage.setScaleMode(3);
                        pagFile.replaceImage(2, pagImage);
                    }

                    @Override
                    public void onLoadFailed() {
                        pagFile.replaceImage(2, null);
                    }
                });
            } else {
                pagFile.replaceImage(2, null);
            }

        } else {
            pagFile.replaceImage(2, null);
        }

        // The receiver avatar follows the same rules as the sender's, with the same default
        // fallback, but fills slot 5.
        if (!TextUtils.isEmpty(systemGlobalNotificationMessage.toUser.getHeadPic())) {
            GlideImageUtils.preloadUrl(getContext(), HostUrlManager.compressImage(systemGlobalNotificationMessage.toUser.getHeadPic(), 200), new GlideImageLoader.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap resource) {
                    PAGImage pagImage = PAGImage.FromBitmap(resource);
                    pagImage.setScaleMode(3);
                    pagFile.replaceImage(5, pagImage);
                }

                @Override
                public void onLoadFailed() {
                    PAGImage pagImage = PAGImage.FromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval));
                    pagFile.replaceImage(5, pagImage);
                }
            });
        } else {
            Bitmap userhead = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pic_default_oval);
            PAGImage pagImage = PAGImage.FromBitmap(userhead);
            pagFile.replaceImage(5, pagImage);
        }

        // The receiver's headgear follows the same lookup and clearing rules as the sender's,
        // using slot 3.
        int headgearId2 = systemGlobalNotificationMessage.toUser.getHeadgearId();
        if (headgearId2 != 0) {
            GoodsTable goodsTable2 = GoodsManager.getInstance().getGoods(3, headgearId2);
            if (goodsTable2 != null) {
                GlideImageUtils.downloadUrl(getContext(), HostUrlManager.compressImage(goodsTable2.goodsIoc, 200), new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap resource) {
                        PAGImage pagImage = PAGImage.FromBitmap(resource);
                        pagImage.setScaleMode(3);
                        pagFile.replaceImage(3, pagImage);
                    }

                    @Override
                    public void onLoadFailed() {
                        pagFile.replaceImage(3, null);
                    }
                });
            } else {
                pagFile.replaceImage(3, null);
            }
        } else {
            pagFile.replaceImage(3, null);
        }

        // The goods icon goes into slot 1 without a scale mode being set, unlike the avatars, and
        // the slot is cleared if the download fails.
        GlideImageUtils.downloadUrl(getContext(), HostUrlManager.compressImage(goodsTable.getGoodsIoc(), 200), new GlideImageLoader.BitmapLoadListener() {
            @Override
            public void onBitmapLoaded(Bitmap resource) {
                PAGImage pagImage = PAGImage.FromBitmap(resource);
                pagFile.replaceImage(1, pagImage);
            }

            @Override
            public void onLoadFailed() {
                pagFile.replaceImage(1, null);
            }
        });

        // Only a positive roomId shows the go image in slot 0 and attaches a click listener that
        // opens that room; otherwise no listener is set here.
        if (systemGlobalNotificationMessage.roomId > 0) {
            Bitmap goImage = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_notify_super_go);
            pagFile.replaceImage(0, PAGImage.FromBitmap(goImage));
            ViewExtraKt.setClickListener(binding.clContainer, view -> onRoomClick(systemGlobalNotificationMessage, view));
        }

        // The composition is set after the text replacements and the synchronous image swaps,
        // while images from pending loads replace their slots later on the live file.
        binding.pagView.setComposition(pagFile);
        binding.pagView.setProgress(0);
        binding.pagView.play();
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void onRoomClick(SystemGlobalNotificationMessage message, View v) {
        // The enter source is set before joinRoomWithTip is called, and then the entry is reported
        // with the same room id.
        VoiceReporter.enterSource = VoiceReporter.EnterSource.GLOBAL_NOTIFY_ROOM;
        AppRouter.joinRoomWithTip(getContext(), message.roomId, 0, "", 5, "");
        RoomAnalytics.Instance.onEnterRoom(message.roomId);
    }

    public final void slideOutDescription() {
        // Slides the text from its resting place to one and a half of its widths to the left in
        // 200 ms and holds it there.
        Animation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.5f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnim.setDuration(200);
        translateAnim.setFillAfter(true);
        binding.tvDesc.startAnimation(translateAnim);
    }

    @Override
    public long getPlayTime() {
        // 500 + 10000 gives 10500 ms in total.
        return DEFAULT_DELAY_MS + DISPLAY_DURATION_MS;
    }
}

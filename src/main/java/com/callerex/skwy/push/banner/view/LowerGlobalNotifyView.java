/*
 * Renders a single-line site-wide notice in a banner view for three message kinds: global gift or
 * goods notices, noble level messages and contract level upgrades. bindData picks a builder by
 * message class, and each builder writes a color-spanned string into one text view. It returns
 * false when the kind is unknown or when required gift or goods data is not cached. As with the
 * level banner, the first measure pass slides the container in, and dismiss slides it out and
 * removes the view from the WindowManager after the animation delay.
 */
package com.callerex.skwy.push.banner.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractLevelUpgradeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.GiftInfo;

import hwc.app.build.databinding.ViewGlobalNotifyLowerBinding;

import unnamed.AppHandlers;
import unnamed.BannerMessage;
import unnamed.ContractManager;
import unnamed.GoodsManager;
import unnamed.LevelManager;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.SwipeDismissTouchListener;

/**
 * 下方全站通知
 */
public class LowerGlobalNotifyView extends BaseTopBannerView implements SwipeDismissTouchListener.SwipeCallbacks {

    /**
     * Used for both slide animations and for the removal delay in dismiss.
     */
    public static final long ANIM_DURATION_MS = 500;
    public ViewGlobalNotifyLowerBinding binding;
    /**
     * Set on the first onMeasure so later measure passes do not restart the slide-in.
     */
    private boolean enterAnimStarted;

    public LowerGlobalNotifyView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = ViewGlobalNotifyLowerBinding.inflate(LayoutInflater.from(context),
                this, false);
        View view = binding.getRoot();
        addView(view);
    }

    @Override
    public long getPlayTime() {
        // Reported play time for this banner, shorter than the 5000 used by the level banner.
        return 3000;
    }

    @Override
    public void onDismiss(View view) {
        // Swipe removal is immediate, with no exit animation.
        dismiss(true);
    }

    @Override
    public void onTouchChange(View view, Boolean isTouching) {

    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public boolean bindData(BannerMessage msg) {
        // Dispatch is by runtime class; a message matching none of the three types returns false
        // without touching the view.
        if (msg instanceof SystemGlobalNotificationMessage) {
            return showGlobalNotification((SystemGlobalNotificationMessage) msg);
        } else if (msg instanceof SystemLevelMessage) {
            return showLevelMessage((SystemLevelMessage) msg);
        }
        else if (msg instanceof SystemContractLevelUpgradeMessage) {
            return showContractLevelUpgrade((SystemContractLevelUpgradeMessage) msg);
        }
        return false;
    }

    //region 贵族升级

    /**
     * 恭喜 昵称 成为贵族/保级贵族 男爵 [成功]
     */
    public final SpannableStringBuilder buildLevelText(SystemLevelMessage lvMsg) {
        // State 1 yields "become noble" with no suffix, state 0 yields "maintain noble" plus the
        // success suffix, and any other state yields "maintain noble" with no suffix.
        String nickname = lvMsg.user.getNickName();
        String opText;
        if (lvMsg.state == 1)
            opText = "成为贵族";
        else
            opText = "保级贵族";
        String lvName = LevelManager.getInstance().getNobleLevel(lvMsg.level).getNobleName();
        String postfixText;
        if (lvMsg.state == 0)
            postfixText = "成功";
        else
            postfixText = "";
        // Parts are joined with no spaces, so span offsets are plain running sums of the part
        // lengths. For nickname Ann, a 2-character level name and state 0: white covers 0..2, the
        // main color covers 2..5, white covers 5..9, the main color covers 9..11 and white covers
        // 11..13. With an empty suffix, the last span is the empty range 11..11.
        String text = "恭喜" + nickname + opText + lvName + postfixText;
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)),
                0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                2, 2 + nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)),
                2 + nickname.length(), 2 + nickname.length() + opText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                2 + nickname.length() + opText.length(), 2 + nickname.length() + opText.length() + lvName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)),
                2 + nickname.length() + opText.length() + lvName.length(), 2 + nickname.length() + opText.length() + lvName.length() + postfixText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    //endregion 贵族

    /**
     * xxx 与 xxx 的 xxx契约 升级至 Lv.xx！
     */
    public final boolean showContractLevelUpgrade(SystemContractLevelUpgradeMessage lvMsg) {
        GiftInfo contractInfo = ContractManager.getInstance().getContractInfo(lvMsg.contractType);
        // Without contract data or its goods info there is no name to show, so false is returned
        // and nothing is rendered.
        if (contractInfo == null || contractInfo.getGoodsInfo() == null) {
            return false;
        }
        String contractName = contractInfo.getGoodsInfo().goodsName;
        String nickname = lvMsg.userBaseInfo.getNickName();
        String toUserNickname = lvMsg.toUserBaseInfo.getNickName();
        String contract = contractName + "契约";
        String level = "Lv." + lvMsg.contractLevel + "！";
        // The separators " 与 " and " 的 " are 3 characters each and " 升级至 " is 5, which is where
        // the +3 and +5 offsets below come from.
        String text = nickname + " 与 " + toUserNickname + " 的 " + contract + " 升级至 " + level;
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        int pos1, pos2, pos3, pos4;
        // Example: nickname Ann (3), other nickname Bo (2) and a 4-character contract string give
        // pos1 = 6, pos2 = 11, pos3 = 15 and pos4 = 20. The level text "Lv.3！" then spans 20..25,
        // the full length of the string.
        pos1 = nickname.length() + 3;
        pos2 = pos1 + toUserNickname.length() + 3;
        pos3 = pos2 + contract.length();
        pos4 = pos3 + 5;
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                0, nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)),
                nickname.length(), pos1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                pos1, pos1 + toUserNickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)),
                pos1 + toUserNickname.length(), pos2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                pos2, pos3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)),
                pos3, pos4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                pos4, pos4 + level.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvGlobalDesc.setText(spannable);
        return true;
    }

    

    @Override
    public void dismiss(boolean immediate) {
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        if (immediate) {
            try {
                windowManager.removeViewImmediate(this);
            }
            catch (Exception e) {
                AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
            }
            return;
        }
        // Disables clicks so the container ignores taps while it animates out.
        binding.flContainer.setClickable(false);

        // Unlike the level banner there is no fade here, only the slide from -5dp to minus the
        // measured height.
        ObjectAnimator translate = ObjectAnimator.ofFloat(binding.flContainer, "translationY",
                -ScreenUtils.dp2px(5.0F), -getMeasuredHeight());
        translate.setInterpolator(new AnticipateOvershootInterpolator());
        translate.setDuration(ANIM_DURATION_MS);
        translate.start();
        // Removal waits the animation duration, so the window is dropped when the slide ends.
        AppHandlers.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (windowManager != null) {
                        windowManager.removeViewImmediate(LowerGlobalNotifyView.this);
                    }
                }
                catch (Exception e) {
                    AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
                }
            }
        }, ANIM_DURATION_MS);
    }

    public final boolean showGlobalNotification(SystemGlobalNotificationMessage msg) {
        SpannableStringBuilder content;
        // Type 1 builds hand-gift text without any goods lookup. Type 2 and every other type need
        // the goods entry to be cached, and return false when it is not.
        switch (msg.globalSendType) {
            case 1:
                content = SkwyCommonUtils.buildHandGiftNoticeText(msg);
                break;
            case 2:
                GoodsTable cachedGoodsInfo = GoodsManager.getInstance().getGoods(msg.goodsType, msg.goodsId);
                if (cachedGoodsInfo == null) {
                    return false;
                }
                content = SkwyCommonUtils.buildGoodsNoticeText(msg, cachedGoodsInfo);
                break;
            default:
                cachedGoodsInfo = GoodsManager.getInstance().getGoods(msg.goodsType, msg.goodsId);
                if (cachedGoodsInfo == null) {
                    return false;
                }
                content = SkwyCommonUtils.buildGiftSentNoticeText(msg, cachedGoodsInfo);
                break;
        }
        binding.tvGlobalDesc.setText(content);
        return true;
    }

    public final boolean showLevelMessage(SystemLevelMessage msg) {
        // Always returns true; it does not check for a missing user or level name before building
        // the text.
        SpannableStringBuilder text = buildLevelText(msg);
        binding.tvGlobalDesc.setText(text);
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (enterAnimStarted) return;
        enterAnimStarted = true;

        // Started on the first measure pass because the start offset is the measured height. The
        // view slides from fully above down to -5dp.
        ObjectAnimator translate = ObjectAnimator.ofFloat(binding.flContainer, "translationY",
                -getMeasuredHeight(), -ScreenUtils.dp2px(5.0F));
        translate.setInterpolator(new OvershootInterpolator());
        translate.setDuration(ANIM_DURATION_MS);
        translate.start();
    }
}

/*
 * Shows a confirmation dialog for applying war order level cards from the user's package, doing
 * the work through two presenters created in initClickListeners. setPackageInfo first stores the
 * card and the count, and requestWarOrder asks the war order presenter to refresh. The view
 * methods showWarOrder and showUserWarOrder then either use the card at once, cancel the order, or
 * fill in the level preview text and show the dialog. Confirming calls usePackage, and
 * showUseResult or showErrorCode closes the loading spinner and reports the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsAttrTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.voiceroom.bean.LevelCardUseBean;
import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UseWarOrderDialog extends TitleBarDialog implements WarOrderApi.WarOrderView, LevelCardCallbackHolder.UsePackageView {
    public WarOrderApi.WarOrderPresenter presenter;
    public @Nullable WarOrderBaseBean warOrder;
    public @Nullable UserWarOrderBaseBean userWarOrder;
    public @Nullable PackageInfoBean packageInfo;
    public int pendingCount;
    /**
     * Number of cards to apply. It starts at 1, and setPackageInfo keeps it at 1 or more, so the
     * preview and useLevelCard never see zero.
     */
    public int cardUseCount = 1;
    public LevelCardCallbackHolder.UsePackagePresenter usePresenter;

    public UseWarOrderDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The card's goods id is turned into a string and compared exactly with each comma-separated
     * entry of levelGoodsId. With levelGoodsId "12,34" and goods id 34, the second entry matches
     * and the order is cancelled instead of the card being used. With goods id 7, or an empty
     * levelGoodsId, usePackage runs. A missing packageInfo compares as "0", and entries are not
     * trimmed, so " 34" would not match.
     */
    @Override
    public void showWarOrder(@NotNull WarOrderBaseBean result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.warOrder = result;
        if (!TextUtils.isEmpty(result.getLevelGoodsId())) {
            List goodsIds = StringsKt.split(result.getLevelGoodsId(), new String[]{","}, false, 0);
            if (goodsIds.isEmpty()) {
                usePackage();
                return;
            }
            String goodsId = String.valueOf(this.packageInfo != null ? this.packageInfo.getGoodsId() : 0);
            Iterator idIterator = goodsIds.iterator();

            while (idIterator.hasNext()) {
                String s = (String) idIterator.next();
                if (Intrinsics.areEqual(goodsId, s)) {
                    WarOrderApi.WarOrderPresenter orderPresenter = this.presenter;
                    // throwUninitializedPropertyAccessException always throws, so the presenter
                    // must already exist from initClickListeners.
                    if (this.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        orderPresenter = null;
                    }

                    String warOrderId;
                    if (this.warOrder != null) {
                        warOrderId = warOrder.getId();
                        if (warOrderId == null) {
                            warOrderId = "";
                        }
                    } else {
                        warOrderId = "";
                    }

                    orderPresenter.cancelOrder(warOrderId);
                    return;
                }
            }
            usePackage();
        } else {
            usePackage();
        }
    }

    @Override
    public void showProgress(int current, int step) {
    }

    /**
     * Code 210002 is handled by using the card directly, and any other code goes to the shared
     * error handler. The dialog is dismissed in both cases, including right after usePackage
     * starts.
     */
    @Override
    public void showRewardClaimed(int res) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (res == 210002) {
            usePackage();
        } else {
            SkwyCommonUtils.handleErrorCode(res);
        }
        dismiss();
    }

    @Override
    public void showLevel(int res) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(res);
        dismiss();
    }

    @Override
    public void showLevelRewards(@NotNull List<UserLevelRewardStateBean> resultList) {
        Intrinsics.checkNotNullParameter(resultList, "resultList");
    }

    @Override
    public void showGoodsRewards(int level, @Nullable List<GoodsRewardBean> rewards) {
    }

    /**
     * Builds the preview sentence, then shows the dialog. A null result is replaced by a default
     * record for the battle id. The user level is capped at the order's max level, which is 1 when
     * no order is loaded.
     */
    @Override
    public void showUserWarOrder(@NotNull String battleId, @Nullable UserWarOrderBaseBean result) {
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        LoadingDialog.getInstance(getContext()).dismiss();
        if (result == null) {
            result = UserWarOrderBaseBean.Companion.createDefault(battleId);
        }

        this.userWarOrder = result;
        int maxLevel = this.warOrder != null ? this.warOrder.getMaxLevel() : 1;
        int currentLevel = result.getUserLevel() >= maxLevel ? maxLevel : result.getUserLevel();
        int packageLevel = 0;
        List goodsAttr = this.packageInfo != null ? this.packageInfo.getGoodsAttr() : null;
        int attrVal;
        if (goodsAttr != null && goodsAttr.size() > 0) {
            Iterator attrIterator = goodsAttr.iterator();

            // The card's level comes from its attribute with id 2, and if several match, the last
            // one wins. With no attributes the level stays 0, so the target equals the current
            // level.
            while (attrIterator.hasNext()) {
                GoodsAttrTable table = (GoodsAttrTable) attrIterator.next();
                if (table.goodsAttrId == 2) { //等级
                    attrVal = table.goodsAttrVal;
                    packageLevel = attrVal;
                }
            }
        } else {
            packageLevel = 0;
        }

        // Worked example: max level 50, user level 48, card level 5 and two cards give a gain of
        // 10. The raw target is then 58, which is shown capped as 50级.
        attrVal = this.cardUseCount * packageLevel;
        String currentLevelTxt = "" + currentLevel + "级";
        String countTxt = "，使用" + this.cardUseCount + "张战令等级卡Lv." + packageLevel + "最多可将战令等级提升至";
        int tempLevel = currentLevel + attrVal;
        String targetLevelTxt;
        if (tempLevel > maxLevel) {
            targetLevelTxt = maxLevel + "级";
        } else {
            targetLevelTxt = tempLevel + "级";
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前战令等级为"
                + currentLevelTxt + countTxt + targetLevelTxt + "，" + "确定使用吗？");
        // The offset 7 is the length of the fixed prefix 当前战令等级为. currentStart and currentEnd mark
        // the target level text, so the five spans colour the prefix, current level, middle text,
        // target level and tail alternately white and main colour. Any change to the fixed wording
        // needs these offsets changed too.
        int currentStart = currentLevelTxt.length() + 7 + countTxt.length();
        int currentEnd = currentLevelTxt.length() + 7 + countTxt.length() + targetLevelTxt.length();
        spannableStringBuilder.setSpan((new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan((new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color))), 7, 7 + currentLevelTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan((new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))), 7 + currentLevelTxt.length(), currentStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan((new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color))), currentStart, currentEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan((new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))), currentEnd, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.binding.tvDesc.setText(spannableStringBuilder);
        this.show();
    }

    /**
     * Must run before requestWarOrder or usePackage, since it creates the presenters both of them
     * need and they throw without them. Cancel closes the dialog, while confirm starts usePackage
     * without closing it.
     */
    @Override
    public void initClickListeners() {
        super.initClickListeners();
        this.presenter = new WarOrderPresenter(this);
        this.usePresenter = new LevelCardPresenter(this);
        this.setTitle(SkwyCommonUtils.getResString(R.string.skwy_tip));
        setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_use));
        setCancelText(SkwyCommonUtils.getResString(R.string.skwy_think_again));
        setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onCancel() {
                UseWarOrderDialog.this.dismiss();

            }

            @Override
            public void onConfirm(boolean confirmAndReedit) {
                UseWarOrderDialog.this.usePackage();
            }
        });
    }

    /**
     * Shows the shared loading dialog over the current activity before refreshing.
     */
    public final void requestWarOrder() {
        LoadingDialog.getInstance(AppActivityTracker.getInstance().getCurrentActivity()).show();
        WarOrderApi.WarOrderPresenter _presenter = this.presenter;
        if (_presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        _presenter.refresh();
    }

    /**
     * Clamps the count to at least 1, so 0 or -3 both become 1. Call this before usePackage, or
     * both ids sent are 0.
     */
    public final void setPackageInfo(@NotNull PackageInfoBean packageInfo, int useCount) {
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        this.packageInfo = packageInfo;
        this.cardUseCount = useCount;
        if (this.cardUseCount <= 0) {
            this.cardUseCount = 1;
        }

    }

    /**
     * Sends the card's goods id, its user goods id and the count to the level card presenter,
     * using 0 for both ids when no package has been set.
     */
    public final void usePackage() {
        LoadingDialog.getInstance(AppActivityTracker.getInstance().getCurrentActivity()).show();
        LevelCardCallbackHolder.UsePackagePresenter packagePresenter = this.usePresenter;
        if (packagePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usePresenter");
            packagePresenter = null;
        }
        int goodsId = this.packageInfo != null ? this.packageInfo.getGoodsId() : 0;
        packagePresenter.useLevelCard(goodsId, this.packageInfo != null ? this.packageInfo.getUserGoodsId() : 0, this.cardUseCount);
    }

    @Override
    public void showCount(int count) {
    }

    /**
     * On success the spinner closes, the package list is requested again, this dialog closes and a
     * success toast appears.
     */
    @Override
    public void showUseResult(@Nullable LevelCardUseBean result) {
        LoadingDialog.getInstance(getContext()).dismiss();
        PackageManager2.getInstance().requestPackages(false, false);
        this.dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_use_success));
    }

    /**
     * For code 210002, a separate tip dialog with only a confirm button explains the failure and
     * closes itself on confirm. This dialog stays open in both branches, and other codes go to the
     * shared handler.
     */
    @Override
    public void showErrorCode(int res) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (res == 210002) {
            TitleBarDialog tipDialog = new TitleBarDialog(getContext());
            tipDialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_use_failed), SkwyCommonUtils.getResString(R.string.skwy_only_war_order_open_use));
            tipDialog.hideCancel();
            tipDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_know_l));
            tipDialog.setCallback(new DismissOnConfirmListener(tipDialog));
            tipDialog.show();
        } else {
            SkwyCommonUtils.handleErrorCode(res);
        }

    }

}

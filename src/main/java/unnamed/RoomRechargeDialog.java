/*
 * A dialog that slides in from the bottom, lists recharge options in a grid, and tracks the chosen
 * option and an agreement toggle. It hands off to the payment, custom-amount or exchange dialogs.
 * initViews wires the holders and click handlers. bindData then loads the options, appends one
 * custom-amount cell and preselects the first option. selectOption updates the price label,
 * banner, tip text and payType together, then re-binds the grid so the highlight follows. Paying
 * and the custom amount both go through requireAgreement, which either proceeds at once or resumes
 * from the agreement dialog's confirm callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.ActionEnterTable;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.main.bean.FirstRechargeStateBeanRecord;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.userCenter.activity.RechargeFaqActivity;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.DialogRoomRechargeBinding;
import hwc.app.build.databinding.ItemDialogChiliRechargePriceBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房间内充值弹窗
 */
public class RoomRechargeDialog extends BaseBindingDialog<DialogRoomRechargeBinding> {

    /**
     * Created on the first banner show and reused afterwards; fill-after keeps the banner in its
     * end state.
     */
    public Animation headerShowAnimation;
    /**
     * Flipped by both agree controls, and forced true once the agreement dialog is confirmed.
     */
    public boolean agreed;
    /**
     * bindData replaces a null query result with an empty list; the same list is handed to the
     * custom-amount dialog.
     */
    public List<RechargeOptionTable> options;
    /**
     * The price holder compares against this by reference to decide which cell is highlighted.
     */
    public RechargeOptionTable selectedOption;
    /**
     * Set to 3 when the selected option passes isAlipayOnly, otherwise 0, and passed on to the
     * payment dialog.
     */
    public int payType;

    public RoomRechargeDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    /**
     * Shows the dialog only when the permission check for the recharge page passes; otherwise does
     * nothing.
     */
    public static void showIfPermitted(Context context) {
        if (!PermissionVerifier.LimitResolver.isAllowed(context, "RECHARGE_PAGE")) {
            return;
        }
        new RoomRechargeDialog(context).show();
    }


    @Override
    public Animation getCloseAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getOpenAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void initViews() {
        // Outside taps post a close event with a null payload; the back-press handler below posts
        // the same event.
        setOnOutsideClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RechargeCloseEvent(null));
            }
        });
        // The extra Integer item (the custom-amount cell) and the option items get different
        // holders.
        binding.easyRecyclerView.setExtraHolderCreator(
                new RecyclerHolders.HolderCreator<Integer>() {

                    @Override
                    public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                        return new CustomAmountHolder(parent).getHolder();
                    }
                });
        binding.easyRecyclerView.setHolderFactory(
                new RecyclerHolders.HolderFactory() {
                    @Override
                    public RecyclerHolders.BindingHolderBase createItemHolder(int viewType, ViewGroup parent) {
                        return new RechargePriceHolder(parent).getHolder();
                    }
                }
        );
        ViewExtraKt.setClickListener(binding.idTvExchange, this::openExchangeDialog);
        ViewExtraKt.setClickListener(binding.tvRechargeAgree, this::openDisclaimer);
        ViewExtraKt.setClickListener(binding.llAgreeContainer, this::toggleAgreeByContainer);
        ViewExtraKt.setClickListener(binding.tvGoRecharge, this::goRecharge);
        ViewExtraKt.setClickListener(binding.tvRechargeAgreeStart, this::toggleAgreeByIcon);
        ViewExtraKt.setClickListener(binding.tvRechargeHelp, this::openFaq);
        BackPressHelper.setHandler(this, new ResultSupplier<Boolean>() {
            @Override
            public Boolean invoke() {
                EventBus.getDefault().post(new RechargeCloseEvent(null));
                return false;
            }
        });
    }

    @Override
    public void bindData() {
        // This registration is undone by removeIfPresent in dismiss, so the two calls must stay
        // paired.
        SelectionToggle.addIfMissing(this);
        refreshBalance();
        // A null result becomes an empty list, so the isEmpty checks, the grid and the
        // custom-amount dialog do not receive null.
        options = AttrManager.getInstance().queryRechargeOptionsShown();
        if (options == null) {
            options = new ArrayList<>();
        }
        // Reports that the page opened and whether any option exists.
        RechargeReporter.INSTANCE.reportPageState(true, !options.isEmpty());
        binding.easyRecyclerView.setNewData(options);
        // Appends the custom-amount cell after the options as an Integer item with value 1.
        binding.easyRecyclerView.addExtraItem(1);
        binding.easyRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object object = binding.easyRecyclerView.getItem(position);
                // Only an Integer item equal to 2 spans two columns; options and the extra item
                // with value 1 take one.
                if (object instanceof Integer && (int) object == 2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Preselects the first option so the pay button shows a price. With no options,
        // selectedOption stays null and goRecharge does nothing.
        if (!options.isEmpty()) {
            selectOption(options.get(0));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        SelectionToggle.removeIfPresent(this);
    }

    private void openExchangeDialog(View view) {
        ExchangeGoldDialog dialog = new ExchangeGoldDialog(getContext());
        dialog.show();
        // The exchange dialog is shown before this dialog is dismissed.
        dismiss();
    }

    /**
     * Returns true only when it has just shown the child-pay agreement, which tells the caller to
     * stop. Returns false when there is no current activity or the stored flag is already true.
     */
    private static boolean showChildPayAgreement() {
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        boolean b = SpHelper.getBoolean("RECHARGE_CHILD_PAY_AGREE", false);
        if (!b) {
            new ChildPayAgreeDialog(activity).show();
            return true;
        } else {
            return false;
        }
    }


    private void refreshBalance() {
        binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    public final void setSelectedOption(RechargeOptionTable selectRecharge) {
        selectedOption = selectRecharge;
        // Price is stored in hundredths and truncated to whole units: 650 gives 6, and 99 gives 0.
        int currentPrice = (int) (selectRecharge.currentPrice / 100f);
        binding.tvGoRecharge.setText("立即充值" +
                String.format(SkwyCommonUtils.getResString(R.string.skwy_yuan_s), currentPrice + ""));
    }

    @Override
    public DialogRoomRechargeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRoomRechargeBinding.inflate(inflater, container, false);
    }

    @Nullable
    public final FirstRechargeStateBeanRecord findFirstRechargeRecord(RechargeOptionTable data) {
        // Matches the option's originalPrice against each record's money and returns the first
        // match. Returns null when the option, the state list or a match is missing.
        if (data == null) {
            return null;
        }
        if (UserManager.getInstance().firstRechargeStates == null) {
            return null;
        }
        for (FirstRechargeStateBeanRecord record : UserManager.getInstance().firstRechargeStates) {
            if (data.originalPrice == record.money) {
                return record;
            }
        }
        return null;
    }

    public final void hideRechargeDesc() {
        // Skips when the banner is not visible, so the hide animation does not replay; the view
        // becomes GONE only when the animation ends.
        if (binding.ivRechargeDesc.getVisibility() != View.VISIBLE) {
            return;
        }

        Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivRechargeDesc.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.ivRechargeDesc.startAnimation(hideAnim);
    }

    public final boolean isAlipayOnly(RechargeOptionTable data) {
        // True when platformType contains "3" but not "2"; an empty or null value gives false. For
        // example, "3" gives true and "2,3" gives false.
        return !TextUtils.isEmpty(data.platformType) &&
                data.platformType.contains("3") &&
                !data.platformType.contains("2");
    }

    public final void openDisclaimer(View view) {
        AppRouter.openWebView(getContext(), HostUrlManager.getHeader("disclaimer_recharge"));
    }

    public final void toggleAgreeByIcon(View view) {
        agreed = !agreed;
        binding.ivSelectState.setSelected(agreed);
    }

    /**
     * Same toggle as toggleAgreeByIcon, bound to the surrounding container.
     */
    public final void toggleAgreeByContainer(View view) {
        agreed = !agreed;
        binding.ivSelectState.setSelected(agreed);
    }

    public final void goRecharge(View view) {
        // Ignored until an option is selected. The child-pay check runs before the terms check,
        // and either may show a dialog and end the tap here.
        if (selectedOption != null) {
            if (showChildPayAgreement()) {
                return;
            }
            // When not agreed, this returns false after showing the agreement dialog, whose
            // confirm resumes the payment through onAgreementConfirmed.
            if (!requireAgreement(2, payType)) {
                return;
            }
            int currentPrice = (int) (selectedOption.currentPrice / 100f);
            PayTypeSelectDialog.show(selectedOption, payType, currentPrice);
            dismiss();
        }
    }

    /**
     * @param userSelect 1为点击自定义金额，2为立即充值
     */
    public final boolean requireAgreement(int userSelect, int payType) {
        // Returns the flag as it was at call time. When it is false, the action continues later
        // from the dialog's confirm callback with the same userSelect and payType.
        if (!agreed) {
            RechargeAgreementDialog dialog = new RechargeAgreementDialog(getContext());
            dialog.showWithListener(() -> onAgreementConfirmed(userSelect, payType, dialog));
        }
        return agreed;
    }

    /**
     * Continues after the agreement dialog is confirmed. It first marks the terms agreed, so later
     * taps pass straight through. For userSelect 1 it opens the custom-amount dialog; otherwise it
     * opens the payment dialog for selectedOption, which goRecharge checked was non-null. It
     * closes the agreement dialog last.
     */
    public final void onAgreementConfirmed(int userSelect, int payType, RechargeAgreementDialog dialog) {
        binding.ivSelectState.setSelected(true);
        agreed = true;
        if (userSelect == 1) {
            cacheOptionsAndDismiss();
        } else {
            int currentPrice = (int) (selectedOption.currentPrice / 100f);
            PayTypeSelectDialog.show(selectedOption, payType, currentPrice);
            dismiss();
        }
        dialog.dismiss();
    }

    /**
     * Passes the current options to the custom-amount dialog and closes this one.
     */
    private void cacheOptionsAndDismiss() {
        CustomMoneyDialog.show3(options);
        dismiss();
    }

    public final void openFaq(View view) {
        Intent intent = new Intent(getContext(), RechargeFaqActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Sets selectedOption and the price label first. The banner prefers a pending first-recharge
     * task image and falls back to the option's background URL. notifyDataChanged runs last and
     * re-binds every cell, so the highlight moves to the new option.
     */
    public final void selectOption(RechargeOptionTable data) {
        setSelectedOption(data);
        FirstRechargeStateBeanRecord taskStateInfo = findFirstRechargeRecord(data);
        boolean bindImage = bindTaskBanner(taskStateInfo);
        if (!bindImage) {
            bindBannerUrl(data.rechargeBackgroundUrl);
        }
        refreshTipText();
        if (isAlipayOnly(data)) {
            payType = 3;
        } else {
            payType = 0;
        }
        binding.easyRecyclerView.notifyDataChanged();
    }

    /**
     * Shows the banner of the activity entry linked to the record's taskId. If the record, the
     * entry table or the matching entry is missing, it hides the banner and returns false so
     * selectOption falls back to the background URL.
     */
    public final boolean bindTaskBanner(FirstRechargeStateBeanRecord info) {
        if (info == null) {
            hideRechargeDesc();
            return false;
        }
        ActionEnterTable table = AttrManager.getInstance().queryActionEnter();
        if (table == null) {
            hideRechargeDesc();
            return false;
        }
        ActionEnterTable.ActivityEnterItem item = table.findEnterByTaskId(info.taskId);
        if (item == null) {
            hideRechargeDesc();
            return false;
        }
        GlideImageUtils.loadImageAuto(binding.ivRechargeDesc, HostUrlManager.compressImage(item.bannerPic));
        binding.ivRechargeDesc.setVisibility(View.VISIBLE);
        if (headerShowAnimation == null) {
            headerShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
            headerShowAnimation.setFillAfter(true);
        }
        binding.ivRechargeDesc.startAnimation(headerShowAnimation);
        return true;
    }

    /**
     * An empty or null URL hides the banner; otherwise the compressed image is loaded and the
     * shared show animation plays.
     */
    public final void bindBannerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            hideRechargeDesc();
            return;
        }
        GlideImageUtils.loadImageAuto(binding.ivRechargeDesc, HostUrlManager.compressImage(url));
        binding.ivRechargeDesc.setVisibility(View.VISIBLE);
        if (headerShowAnimation == null) {
            headerShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
            headerShowAnimation.setFillAfter(true);
        }
        binding.ivRechargeDesc.startAnimation(headerShowAnimation);
    }

    /**
     * Grid cell for one option. The constructor sets a plain background for the normal state and a
     * stroked one for the selected state, so setSelected in onBind switches the look.
     */
    public class RechargePriceHolder extends RecyclerHolders.BindingHolderBase.BindingHolderFactory<RechargeOptionTable, ItemDialogChiliRechargePriceBinding> {
        public RechargePriceHolder(ViewGroup parent) {
            super(parent);
            binding.llContent.setVisibility(View.VISIBLE);
            ShapeBuilder builder = ShapeBuilder.create().setRadiusSize(8);
            builder.setSolidColorRes(R.color.skwy_c_1affffff).normalState();
            builder.setStroke(1, R.color.skwy_c_bt_main_color).selectedState();
            builder.applyStateBackground(binding.getRoot());

            ShapeBuilder.create()
                    .setSolidColorRes(R.color.skwy_red_ff566a)
                    .setTopLeftRadius(8)
                    .setBottomRightRadius(8)
                    .buildDrawable(binding.tvTag);

            ShapeBuilder.create()
                    .setSolidColorRes(R.color.skwy_app_primary)
                    .setBottomLeftRadius(8)
                    .setTopRightRadius(8)
                    .buildDrawable(binding.tvRewardBalance);
        }

        @Override
        public void onBind(ItemDialogChiliRechargePriceBinding holder, RechargeOptionTable option, int pos) {
            // Identity comparison with the dialog's selectedOption.
            if (option == selectedOption) {
                holder.getRoot().setSelected(true);
            } else {
                holder.getRoot().setSelected(false);
            }
            // A zero reward hides the bonus label.
            if (option.rewardBalance == 0) {
                holder.tvRewardBalance.setVisibility(View.GONE);
            } else {
                holder.tvRewardBalance.setVisibility(View.VISIBLE);
                holder.tvRewardBalance.setText("送" + option.rewardBalance);
            }
            holder.tvCoinNum.setText(String.valueOf(option.balance));
            int currentPrice = (int) (option.currentPrice / 100f);
            holder.tvPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_yuan_s), currentPrice));
            FirstRechargeStateBeanRecord record = findFirstRechargeRecord(option);
            boolean firstRechargeTagShown = false;
            // The first-recharge tag shows only for a record whose state is false and whose taskId
            // is one of the three listed ids; any other id leaves the tag invisible.
            if (record != null && !record.state) {
                holder.tvTag.setVisibility(View.VISIBLE);
                switch (record.taskId) {
                    case "recharge_100":
                        holder.tvTag.setText("每日首充");
                        firstRechargeTagShown = true;
                        break;
                    case "recharge_600":
                        holder.tvTag.setText("每周首充");
                        firstRechargeTagShown = true;
                        break;
                    case "recharge_3000":
                        holder.tvTag.setText("每月首充");
                        firstRechargeTagShown = true;
                        break;
                    default:
                        holder.tvTag.setVisibility(View.INVISIBLE);
                        break;
                }
            } else {
                holder.tvTag.setVisibility(View.INVISIBLE);
            }

            // a shown first-recharge tag is kept instead of the Alipay-only tag
            if (!firstRechargeTagShown) {
                if (isAlipayOnly(option)) {
                    holder.tvTag.setVisibility(View.VISIBLE);
                    holder.tvTag.setBackgroundResource(R.drawable.bg_ffcc45_r4);
                    holder.tvTag.setText(SkwyCommonUtils.getResString(R.string.skwy_only_alipay));
                } else {
                    holder.tvTag.setVisibility(View.INVISIBLE);
                }
            }
            // The listener is set on every bind so it captures the option currently bound to this
            // recycled view.
            ViewExtraKt.setClickListener(holder.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOption(option);
                }
            });

        }
    }

    /**
     * Cell for the extra custom-amount item; it reuses the option layout and shows only the
     * custom-money text.
     */
    public class CustomAmountHolder extends RecyclerHolders.BindingHolderBase.BindingHolderFactory<Integer, ItemDialogChiliRechargePriceBinding> {
        public CustomAmountHolder(ViewGroup parent) {
            super(parent);
            binding.tvCustomMoney.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBind(ItemDialogChiliRechargePriceBinding holder, Integer data, int pos) {
            ShapeBuilder builder = ShapeBuilder.create().setRadiusSize(8);
            holder.tvCustomMoney.setText("自定义额度");
            holder.tvCustomMoney.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
            builder.setSolidColorRes(R.color.skwy_c_1affffff);
            builder.buildDrawable(holder.getRoot());
            ViewExtraKt.setClickListener(holder.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes 1 so that a later agreement confirmation opens the custom-amount
                    // dialog rather than payment.
                    if (!requireAgreement(1, payType)) {
                        return;
                    }
                    cacheOptionsAndDismiss();
                }
            });
        }
    }

    private void refreshTipText() {
        // Builds the balance, the gold label, "+", the balance again and the wealth label. For
        // balance 600 this gives 600, the gold text, +600, then the wealth text.
        if (selectedOption != null) {
            String name = SkwyCommonUtils.getResString(R.string.skwy_gold);

            String tipText = selectedOption.balance + name +
                    "+" +
                    selectedOption.balance +
                    SkwyCommonUtils.getResString(R.string.skwy_wealth_num);
            binding.textTip.setText(tipText);
        }
    }

    /**
     * Runs on the main thread for each goods change and re-reads the formatted coin balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        refreshBalance();
    }

    /**
     * Stores the new gold count before refreshBalance, so the label reads the updated value.
     */
    public final void onGoldRefreshed(int newGoldNum) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_refresh_success));
        GoodsNumManager.getInstance().setGoldNum(newGoldNum);
        refreshBalance();
    }



}

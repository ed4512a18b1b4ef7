/*
 * Bottom-sliding dialog for paying a recharge amount through Alipay or WeChat. show builds it on
 * the tracked current activity and assigns the option, pay type and money before showing. bindData
 * reads per-channel limits from the global table, fills the limit and coin texts and asks
 * AttrManager for channel tags. A button click picks a pay type code, and recharge checks the
 * amount against the limits before handing the request to the presenter, which is destroyed on
 * dismiss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.RechargeConfigTable;
import com.callerex.skwy.db.table.RechargeOptionTable;

import hwc.app.build.databinding.DialogPayTypeSelectBinding;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class PayTypeSelectDialog extends BaseBindingDialog<DialogPayTypeSelectBinding> implements RankContract.RankView, View.OnClickListener, RechargeContract2.RechargeView {
    public RechargeOptionTable rechargeOption;
    public int payType;
    public int money;
    public int weChatLimit = 6000;//微信渠道单笔限额
    public int alipayLimit = 50000;//支付宝渠道 单笔限额
    /**
     * The largest single payment any channel accepts; bindData recomputes it as the larger of the
     * two channel limits.
     */
    public int maxMoney = 50000;

    public RankPresenter clickHelper = new RankPresenter(this);

    public RechargeContract2.RechargePresenter presenter;

    public PayTypeSelectDialog(@NonNull Activity activity) {
        super(activity);
        presenter = new RechargePresenterImpl(activity, this, false);
    }

    public static void show(RechargeOptionTable rechargeOption, int payType, int money) {
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        // With no current activity, nothing is shown and the arguments are dropped.
        if (activity != null) {
            PayTypeSelectDialog dialog = new PayTypeSelectDialog(activity);
            dialog.rechargeOption = rechargeOption;
            dialog.payType = payType;
            dialog.money = money;
            dialog.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The presenter is released after the base dismiss, so every dismiss path, showLoading
        // included, tears it down.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void bindData() {
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null) {
            weChatLimit = globalTable.getWeChatLimit();
            alipayLimit = globalTable.getAlipayLimit();
            maxMoney = Math.max(weChatLimit, alipayLimit);
        }
        binding.tvAlipayLimit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_one_pay_limit_s), DecimalUtil.formatNumber(alipayLimit, 0)));
        binding.tvWeChatLimit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_one_pay_limit_s), DecimalUtil.formatNumber(weChatLimit, 0)));
        // A tap outside the dialog posts UserInfoHolder2 with null through EventBus, the same
        // event that showLoading posts.
        setOutsideClickListener(v -> onTipClick(v));

        // Errors are ignored, so on failure the tag views keep whatever visibility the layout
        // gives them.
        AttrManager.getInstance().queryRechargeConfig(new ApiCallback<RechargeConfigTable>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(RechargeConfigTable rechargePlatformBean) {
                if (rechargePlatformBean != null) {
                    setTagText(binding.tvAlipayTag, rechargePlatformBean.alipayTags);
                    setTagText(binding.tvWeChatTag, rechargePlatformBean.weixinTags);
                }
            }
        });
        // With an option, the coin count is balance plus rewardBalance; without one it is money
        // times 10, so money 30 shows "300 金豆".
        if (null != rechargeOption) {
            int rewardBalance = rechargeOption.rewardBalance;
            if (rewardBalance == 0) {
                binding.tvCoinNum.setText(String.format("%d 金豆", rechargeOption.balance));
            } else {
                binding.tvCoinNum.setText(String.format("%d 金豆", rechargeOption.balance + rewardBalance));
            }
        } else {
            binding.tvCoinNum.setText(String.format("%d 金豆", money * 10));
        }
        binding.tvMoney.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_yuan_s), DecimalUtil.formatNumber(money, 0)));
        ViewExtraKt.setThrottledClickListener(binding.tvRechargeAlipay, this, 0L);
        ViewExtraKt.setThrottledClickListener(binding.tvRechargeWx, this, 0L);
    }

    @Override
    public DialogPayTypeSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPayTypeSelectBinding.inflate(inflater, container, false);
    }

    public final void setTagText(TextView textView, RechargeConfigTable.TagBean tagBean) {

        // Only the first tag is shown; INVISIBLE rather than GONE keeps the view's space in the
        // layout.
        if (null != tagBean && null != tagBean.tags && !tagBean.tags.isEmpty()) {
            String tag = tagBean.tags.get(0);
            if (!TextUtils.isEmpty(tag)) {
                textView.setText(tag);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    public static void onTipClick(View v) {
        EventBus.getDefault().post(new UserInfoHolder2(null));
    }

    @Override
    public Animation getDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void showLoading() {
        // Loading is not drawn here: the method notifies listeners and closes the dialog, which
        // also destroys the presenter.
        EventBus.getDefault().post(new UserInfoHolder2(null));
        dismiss();
    }

    @Override
    public void showRechargeOption(Context context, RechargeOptionTable option, int payType, int msg) {

    }

    @Override
    public void setPayButtonState(int code, boolean show) {
        // Error text appears only when show is true, and the code is passed on to
        // SkwyCommonUtils.showErrorByCode.
        if (show) {
            SkwyCommonUtils.showErrorByCode(code);
        }
    }

    @Override
    public void showData(int data) {

    }

    @Override
    public void showResultCode(int code) {

    }

    @Override
    public void onClick(View v) {
        // The Alipay button maps to pay type 3 and the WeChat button to 2; recharge tests these
        // same codes against each limit.
        int i = v.getId();
        if (i == R.id.tv_recharge_alipay) {
            recharge(3);
        } else if (i == R.id.tv_recharge_wx) {
            recharge(2);
        }
    }

    public final void recharge(int payType) {
        // Code 0 means no channel was chosen; onClick never passes it, but other callers could.
        if (payType == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_select_pay_type));
            return;
        }
        this.payType = payType;
        // maxMoney is the larger limit, so this check catches amounts no channel accepts. With the
        // defaults 6000 and 50000, money 8000 passes here, fails the WeChat check below, and goes
        // through for Alipay.
        if (money > maxMoney) {
            Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_max_input_money_num), maxMoney));
            return;
        } else {
            if ((money > weChatLimit && payType == 2)) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
                return;
            }
            if (money > alipayLimit && payType == 3) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
                return;
            }
        }
        // Without an option, money is multiplied by 100, so 30 becomes 3000; with an option, its
        // currentPrice is sent, although the limit checks above used money.
        if (rechargeOption == null) {
            presenter.retryRecharge(getContext(), null, payType, money * 100);
        } else {
            presenter.retryRecharge(getContext(), rechargeOption, payType, rechargeOption.currentPrice);
        }
    }
}

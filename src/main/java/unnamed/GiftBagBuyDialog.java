/*
 * Bottom-sliding dialog for buying one gift bag. setGiftBagInfo stores the target URL, picture and
 * price, and must run before initView, which reads the target URL. initView builds a recharge
 * presenter and a RankPresenter, wires the clicks, parses the bag id and Android target from the
 * URL, fills banner, price and pay limits, and asks the RankPresenter for data. The pay button
 * checks the chosen channel and its limit before handing the order to the recharge presenter, and
 * showLoading confirms with a toast and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.RechargeOptionTable;

import hwc.app.build.databinding.DialogCallGiftBagBuyBinding;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class GiftBagBuyDialog extends BaseBindingDialog<DialogCallGiftBagBuyBinding> implements View.OnClickListener, RechargeContract.RechargeView, RankContract.RankView {
    public static final String KEY_ANDROID = "Android";
    public static final String KEY_BAG_ID = "bagId";
    public String androidTarget;
    public String bagId;
    public RankPresenter giftBagPresenter;
    public String picUrl;
    public RechargeContract.RechargePresenter payPresenter;
    /**
     * 0 means no choice yet; 2 and 3 are the WeChat and Alipay codes used by onClick and the
     * presenters.
     */
    public int selectedPayType;
    public String targetUrl;
    public int money;
    /**
     * Per-payment caps compared against money; these defaults hold unless a GlobalTable is
     * available in initView.
     */
    public int wechatLimit = 6000;
    public int alipayLimit = 50000;

    public GiftBagBuyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public Animation createOpenAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation createCloseAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The presenter is null if initView never ran, hence the check before onDestroy.
        RechargeContract.RechargePresenter rechargePresenter = this.payPresenter;
        if (rechargePresenter != null) {
            rechargePresenter.onDestroy();
        }
    }

    @Override
    public void initView() {
        this.payPresenter = new RechargePresenterImpl(AppActivityTracker.getInstance().getCurrentActivity(), this, false);
        this.giftBagPresenter = new RankPresenter(this);
        // Listeners are set before URL parsing, so the buttons still respond when the early return
        // below skips the rest of setup.
        ViewExtraKt.setThrottledClickListener(this.viewBinding.clAlipay, this, 0L);
        ViewExtraKt.setThrottledClickListener(this.viewBinding.clWeChat, this, 0L);
        ViewExtraKt.setClickListener(this.viewBinding.tvPay, this);
        HashMap<String, String> params = UrlUtils2.parseParams(this.targetUrl.replace("giftBag://", ""));
        // With no parameters, bagId and androidTarget stay null and the banner, price, limits and
        // data load are never set up.
        if (params.size() == 0) {
            return;
        }
        this.bagId = params.get(KEY_BAG_ID);
        this.androidTarget = params.get(KEY_ANDROID);
        GlideImageUtils.loadObjectImageDefault(this.viewBinding.ivBagBanner, HostUrlManager.compressImage(this.picUrl), R.mipmap.ic_default_main);
        this.viewBinding.tvMoneyNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_yuan_s), Integer.valueOf(this.money)));
        // Values from the global table replace the 6000 and 50000 defaults when the table exists.
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null) {
            this.wechatLimit = globalTable.getWeChatLimit();
            this.alipayLimit = globalTable.getAlipayLimit();
        }
        this.viewBinding.tvAlipayLimit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_one_pay_limit_s), DecimalUtil.formatDecimal(this.alipayLimit, 0)));
        this.viewBinding.tvWeChatLimit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_one_pay_limit_s), DecimalUtil.formatDecimal(this.wechatLimit, 0)));
        this.giftBagPresenter.loadData();
    }

    // payType 2 selects WeChat, 3 selects Alipay, anything else clears both
    public final void selectPayType(int payType) {
        // Re-selecting the current type returns at once, so repeated taps leave the views
        // untouched.
        if (this.selectedPayType == payType) {
            return;
        }
        this.selectedPayType = payType;
        if (payType == 2) {
            this.viewBinding.ivAlipaySelect.setSelected(false);
            this.viewBinding.ivWeChatSelect.setSelected(true);
        } else if (payType == 3) {
            this.viewBinding.ivAlipaySelect.setSelected(true);
            this.viewBinding.ivWeChatSelect.setSelected(false);
        } else {
            this.viewBinding.ivAlipaySelect.setSelected(false);
            this.viewBinding.ivWeChatSelect.setSelected(false);
        }
    }

    @Override
    public DialogCallGiftBagBuyBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogCallGiftBagBuyBinding.inflate(inflater, parent, false);
    }

    public void setGiftBagInfo(String targetUrl, String pic, int money) {
        this.targetUrl = targetUrl;
        this.picUrl = pic;
        this.money = money;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // Alipay falls past every branch to the selectPayType(3) call at the end; WeChat selects
        // 2; any id other than the pay button is ignored.
        if (id != R.id.cl_alipay) {
            if (id == R.id.cl_we_chat) {
                selectPayType(2);
                return;
            } else if (id != R.id.tv_pay) {
                return;
            } else {
                int payType = this.selectedPayType;
                if (payType == 0) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_select_pay_type));
                    return;
                }
                int amount = this.money;
                // Each limit applies only to its own channel. For example, money 7000 with WeChat
                // (limit 6000) is refused with a toast, while the same 7000 with Alipay (limit
                // 50000) goes on to create the order.
                if (amount > this.wechatLimit && payType == 2) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
                    return;
                } else if (amount > this.alipayLimit && payType == 3) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
                    return;
                } else {
                    this.payPresenter.onOrderCreated(this.androidTarget, this.bagId, payType);
                    return;
                }
            }
        }
        selectPayType(3);
    }

    @Override
    public void showRechargeOption(Context context, RechargeOptionTable rechargeOptionTable, int from, int money) {
    }

    @Override
    public void showResultCode(int errorCode) {
    }

    @Override
    public void setPayButtonState(int code, boolean isSendSuccess) {
        // The code is handled only when isSendSuccess is true; otherwise the call has no effect.
        if (isSendSuccess) {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showData(int payType) {
        // The presenter's pay type acts as a default: it applies only while the user has made no
        // choice, and values other than 2 and 3 are ignored.
        if (this.selectedPayType != 0) {
            return;
        }
        if (payType == 2) {
            selectPayType(2);
        } else if (payType == 3) {
            selectPayType(3);
        }
    }

    @Override
    public void showLoading() {
        // Reports the gift bag as sent and closes the dialog, which also destroys the recharge
        // presenter through dismiss.
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_gift_bag_goods_send_success));
        dismiss();
    }
}

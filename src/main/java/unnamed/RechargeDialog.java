/*
 * Presents a bottom-sliding dialog where the user picks Alipay or WeChat and continues a payment
 * of the amount set through setContinuePayNum. The constructor wires the click handlers and
 * selects Alipay. It also fills in the single-payment limit for each channel and starts two async
 * queries that fill the FAQ list and the channel tags. Continuing checks the amount against the
 * selected channel's limit, then reports the chosen pay type to the PayCallback and dismisses.
 * show and dismiss wrap the base dialog with slide animations, and dismiss waits for its animation
 * to end before the real close.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.RechargeConfigTable;
import com.callerex.skwy.db.table.RechargeFaqTable;

import hwc.app.build.databinding.DialogRechargeFailedBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeDialog extends Dialog implements View.OnClickListener {
    @NotNull
    public final PayCallback callback;
    @NotNull
    public final DialogRechargeFailedBinding binding;
    /**
     * Starts at 0, which matches no pay type, so the constructor's selectPayType(3) is not skipped
     * by its same-type check.
     */
    public int selectedPayType;
    public int continuePayNum;
    public int weChatLimit;
    public int alipayLimit;
    public boolean isDismissing;

    public RechargeDialog(@NotNull Context context, @NotNull PayCallback callback) {
        super(context, R.style.RoomLuckDialog);
        this.callback = callback;
        binding = DialogRechargeFailedBinding.inflate(getLayoutInflater());
        // These fallback limits apply when AttrManager has no global table; otherwise the table's
        // values replace both before the limit texts are set.
        weChatLimit = 6000;
        alipayLimit = 50000;

        setContentView(binding.getRoot());

        ViewExtraKt.setThrottledClickListener$default(binding.flRoot, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.ivClose, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvContinue, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener(binding.clAlipay, this, 0L);
        ViewExtraKt.setThrottledClickListener(binding.clWeChat, this, 0L);
        ViewExtraKt.setThrottledClickListener(binding.tvRechargeAgree, this, 0L);
        selectPayType(3);
        showWeChatPayTitle();

        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null){
            this.weChatLimit = globalTable.getWeChatLimit();
            this.alipayLimit = globalTable.getAlipayLimit();
        }

        binding.tvAlipayLimit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_one_pay_limit_s), DecimalUtil.formatNumber(alipayLimit,0)));
        binding.tvWeChatLimit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_one_pay_limit_s), DecimalUtil.formatNumber(weChatLimit,0)));

        binding.expandView.setSingleExpand(false);
        binding.expandView.setChildDivider(new ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_c_1e1c2a)));

        // Errors from either query are ignored, so the FAQ list and tags keep their initial layout
        // state.
        AttrManager.getInstance().queryRechargeFaqs(new ApiCallback<List<RechargeFaqTable>>() {
            @Override
            public void onSuccess(List<RechargeFaqTable> faqs) {
                binding.expandView.setData(faqs);
            }

            @Override
            public void onError(ApiException e) {

            }
        });

        AttrManager.getInstance().queryRechargeConfig(new ApiCallback<RechargeConfigTable>() {
            @Override
            public void onSuccess(RechargeConfigTable configTable) {
                // A null config hides both tags.
                bindTags(binding.tvAlipayTag, configTable == null ? null : configTable.alipayTags);
                bindTags(binding.tvWeChatTag, configTable == null ? null : configTable.weixinTags);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public final void bindTags(TextView tagView, RechargeConfigTable.TagBean tag) {
        // Only the first tag is shown. A null bean, a null or empty list, or an empty first tag
        // all hide the view with INVISIBLE, which keeps its layout space.
        if (tag == null || tag.tags == null || tag.tags.isEmpty()) {
            tagView.setVisibility(View.INVISIBLE);
            return;
        }

        String firstTag = tag.tags.get(0);
        if (!TextUtils.isEmpty(firstTag)) {
            tagView.setText(firstTag);
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.INVISIBLE);
        }
    }

    public final boolean checkLimit(int num){
        // Returns true, after a toast, when the amount exceeds the selected channel's limit. For
        // example, 7000 with WeChat (2) and the default limit 6000 is blocked, while the same
        // amount with Alipay and limit 50000 passes; an amount equal to the limit passes.
        if (num > weChatLimit && selectedPayType == 2){
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
            return true;
        }
        if (num > alipayLimit && selectedPayType == 3){
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_money_over_limit_desc));
            return true;
        }
        return false;
    }

    // Pay types: 3 = Alipay, 2 = WeChat
    public final void selectPayType(int payType){
        // Reselecting the current type does nothing; a type other than 2 or 3 is stored but
        // changes no indicator.
        if (selectedPayType == payType){
            return;
        }
        selectedPayType = payType;
        switch (payType){
            case 3:
                binding.ivAlipaySelect.setSelected(true);
                binding.ivWeChatSelect.setSelected(false);
                break;
            case 2:
                binding.ivAlipaySelect.setSelected(false);
                binding.ivWeChatSelect.setSelected(true);
                break;
        }
    }

    public final void showWeChatPayTitle(){
        // Picks a whole number from 1 to 6, because the upper bound 7 is exclusive, and formats it
        // into the WeChat title.
        int channel = kotlin.random.Random.Default.nextInt(1, 7);
        binding.tvWeChatPayTitle.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_we_chat_pay_channel_d), channel));
    }

    public final void setContinuePayNum(int num){
        continuePayNum = num;
        binding.tvContinue.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_continue_pay_num), num));
    }

    @Override
    public void show() {
        // If the window cannot be added, the BadTokenException is caught and logged instead of
        // crashing, and the open animation is skipped.
        try {
            super.show();

            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
            binding.clRoot.startAnimation(anim);
        } catch (WindowManager.BadTokenException e) {
            AppLogger.logError("创建弹窗失败，Activity已销毁");
        }
    }

    @Override
    public void dismiss() {
        // Repeated calls while the close animation runs are ignored. The flag is cleared and the
        // base dismiss runs only in onAnimationEnd, so the dialog stays on screen until the slide
        // finishes.
        if (isDismissing) {
            return;
        }
        isDismissing = true;

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                isDismissing = false;
                RechargeDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        binding.clRoot.startAnimation(anim);
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id = v == null ? null : v.getId();

        if (id == null) {
            return;
        }
        if (id == R.id.fl_root) {
            dismiss();
        } else if (id == R.id.tv_continue) {
            // An over-limit amount stops here, leaving the dialog open and the callback unused.
            if (checkLimit(this.continuePayNum)) {
                return;
            }

            callback.onPay(selectedPayType);
            dismiss();
        } else if (id == R.id.cl_alipay) {
            selectPayType(3);
        } else if (id == R.id.cl_we_chat) {
            selectPayType(2);
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_recharge_agree) {
            AppRouter.openWebView(getContext(), HostUrlManager.getHeader("disclaimer_recharge"));
        }
    }

    public interface PayCallback {
        void onPay(int payType);
    }
}

/*
 * Shows a payment QR code for a PayOrderBean, together with the user's gold total and the order
 * price, and reports user actions through an optional QrPayCallback. showPayOrder either renders
 * the order or, when there is no order or no code URL, reports onPayFailed and dismisses. A
 * refresh click only asks the callback to refresh and leaves the dialog open. A close click
 * notifies onClose and then dismisses. bindEvents registers both image views with this dialog as
 * their click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.PayOrderBean;

import hwc.app.build.databinding.DialogQrPayBinding;
import androidx.annotation.NonNull;

import java.math.BigDecimal;

public class QrPayDialog extends BaseBindingDialog3<DialogQrPayBinding> implements View.OnClickListener {

    /**
     * May be null; each use checks it first.
     */
    public QrPayCallback callback;

    public interface QrPayCallback {
        void onRefresh();

        void onPayFailed();

        void onClose();
    }


    public QrPayDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void bindEvents() {
        ViewExtraKt.setClickListener(binding.ivClose, this);
        ViewExtraKt.setClickListener(binding.ivRefresh, this);
    }

    @Override
    public DialogQrPayBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogQrPayBinding.inflate(inflater, container, false);
    }

    public void showPayOrder(PayOrderBean payOrderBean) {
        // With a null order or an empty code URL, the failure is reported before dismissing and
        // nothing is drawn.
        if (payOrderBean == null || TextUtils.isEmpty(payOrderBean.getCodeUrl())) {
            if (callback != null) {
                callback.onPayFailed();
            }
            dismiss();
            return;
        }
        // The QR bitmap is a square of 60 dp per side, converted to pixels for the current screen
        // density.
        int min = ScreenUtils.dp2px(60.0F);
        Bitmap bitmap = QrCodeUtils.createBitmap(payOrderBean.getCodeUrl(), min, min, 0);
        binding.ivPayQr.setImageBitmap(bitmap);
        // The balance sum is in parentheses, so it is added before the string concatenation:
        // reward 10 and balance 5 give 15, not 105.
        StringBuilder count = new StringBuilder(SkwyCommonUtils.getResString(R.string.skwy_app_name) + SkwyCommonUtils.getResString(R.string.skwy_gold) + " " + (payOrderBean.getRewardBalance() + payOrderBean.getBalance()));
        binding.tvGoldNum.setText(count);
        // Whole amounts show as an integer; any remainder keeps two decimals, so 650 shows 6.50.
        int price = payOrderBean.getCurrentPrice();
        // The Object cast lets the ternary yield either an Integer or a String, so format receives
        // Integer 6 for 600.
        Object yuan = price % 100 == 0 ? (Object) (price / 100) : BigDecimal.valueOf(price, 2).toPlainString();
        binding.tvPriceNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_yuan_s), yuan));
    }

    public void setCallback(QrPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_refresh) {
            if (callback != null) {
                callback.onRefresh();
            }
        } else if (id == R.id.iv_close) {
            if (callback != null) {
                callback.onClose();
            }
            dismiss();
        }
    }
}

/*
 * Shows the result of an exchange in a transparent dialog. createBinding inflates the layout,
 * bindViews routes taps on the close icon to onClick, and showExchangeResult writes the texts into
 * the binding, so it relies on that binding already existing. Every path through dismiss(),
 * including the close icon, calls the optional OnDismissListener afterwards.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogExchangeResultBinding;
import androidx.annotation.NonNull;

public class ExchangeResultDialog2 extends BaseBindingDialog3<DialogExchangeResultBinding> implements View.OnClickListener {

    public OnDismissListener listener;

    public interface OnDismissListener{
        void onDismiss();
    }

    public ExchangeResultDialog2(@NonNull Context context) {
        super(context);
        // getWindow may return null, so transparency is applied only when a window exists.
        Window window = getWindow();
        if (null!=window){
            WindowUtils.makeWindowTransparent(window);
        }
    }

    @Override
    public void dismiss() {
        // The callback runs after the base dismissal, so the dialog is already closing when the
        // listener is told.
        super.dismiss();
        if (listener!=null) {
            listener.onDismiss();
        }
    }


    @Override
    public void bindViews() {
        ViewExtraKt.setClickListener(binding.ivClose, this);
    }

    @Override
    public DialogExchangeResultBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root view to the caller rather than to container.
        return DialogExchangeResultBinding.inflate(inflater, container, false);
    }

    public void setListener(OnDismissListener listener){
        this.listener = listener;
    }


    /**
     * The description is built as success text, the amount padded with spaces, then the currency
     * word; e.g. with a 10-character success text and amount "100", goldStr is " 100 " (5 chars),
     * giving white on 0–10, the room colour on 10–15, and white from 15 to the end.
     */
    public void showExchangeResult(String exchangeAmount, String diamondAmount, String currentBalance, long transactionTime) {
        // 创建 SpannableStringBuilder 对象
        String succExchange = SkwyCommonUtils.getResString(R.string.skwy_success_exchange);
        String goldStr = " " + exchangeAmount + " ";
        String goldCurrencyStr = SkwyCommonUtils.getResString(R.string.skwy_gold);
        String fullText = succExchange + goldStr + goldCurrencyStr;
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(fullText);
        // 设置前景颜色为白色
        ForegroundColorSpan WhiteColorSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        // INCLUSIVE_EXCLUSIVE only matters if text is inserted at a span edge later; here the
        // three spans tile the whole string without gaps.
        spannableStringBuilder.setSpan(WhiteColorSpan, 0, succExchange.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置兑换数量的前景颜色
        ForegroundColorSpan GoldColorSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        spannableStringBuilder.setSpan(GoldColorSpan, succExchange.length(), succExchange.length() + goldStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan WhiteColorSpan1 = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        spannableStringBuilder.setSpan(WhiteColorSpan1, succExchange.length() + goldStr.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 将 SpannableStringBuilder 设置到 TextView 中
        binding.tvExchangeGoldDesc.setText(spannableStringBuilder);
        binding.tvExchangeGoldNum.setText(exchangeAmount);
        binding.tvUseDiamondNum.setText(diamondAmount);
        binding.tvDiamondBalanceNum.setText(currentBalance);
        // The timestamp is formatted in the zone TimeFormatter supplies.
        binding.tvTransactionTime.setText(TimeFormatter.formatTime(transactionTime,TimeFormatter.getTimeZone()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon is handled; other clicked views are ignored.
        if (id == R.id.iv_close) {
            dismiss();
        }
    }
}

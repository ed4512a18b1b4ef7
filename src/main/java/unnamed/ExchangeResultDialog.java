/*
 * Shows the result of exchanging diamonds for gold beans in a dialog with slide-from-bottom enter
 * and slide-to-bottom exit animations. showExchangeResult fills the bound text views from the
 * caller's strings and timestamp. Every dismissal first runs the parent dismiss, then notifies the
 * optional listener, then posts a UserInfoHolder2 event on the default EventBus.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogRoomExchangeResultBinding;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class ExchangeResultDialog extends BaseBindingDialog3<DialogRoomExchangeResultBinding> implements View.OnClickListener {

    /**
     * Optional; when null, dismiss only posts the event.
     */
    public OnDismissListener dismissListener;

    public ExchangeResultDialog(@NonNull Context context) {
        super(context);
        // getWindow can return null, so WindowUtils.makeWindowTransparent is called only when a
        // window exists.
        if (getWindow() != null) {
            WindowUtils.makeWindowTransparent(getWindow());
        }
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void showExchangeResult(String exchangeGold, String useDiamond,
                                   String diamondBalance, long createTime) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // String concatenation turns a null amount into the text "null", so the length used for
        // the span below is always defined.
        String exchangeGoldSag = "" + exchangeGold;
        stringBuilder.append("成功兑换 " + exchangeGoldSag + " 金豆");
        // Offset 5 is the four-character prefix plus its space, so the color span covers exactly
        // the amount: for "120" the text is 成功兑换 120 金豆 and the span runs from 5 to 8.
        stringBuilder.setSpan(new ForegroundColorSpan(binding.tvExchangeGoldTitle.getResources().getColor(R.color.skwy_c_bt_main_color))
                , 5, 5 + exchangeGoldSag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvExchangeGoldTitle.setText(stringBuilder);
        binding.tvExchangeGoldNum.setText(exchangeGold);
        binding.tvUseDiamondNum.setText(useDiamond);
        binding.tvDiamondBalanceNum.setText(diamondBalance);
        binding.tvTransactionTime.setText(TimeFormatter.format(createTime, TimeFormatter.getDefaultPattern()));
    }

    @Override
    public void initView() {
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public DialogRoomExchangeResultBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return DialogRoomExchangeResultBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void onClick(View v) {
        // Only the tv_cancel view closes the dialog; clicks on any other view are ignored.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The parent dismiss runs first, so the listener and the event both fire after it has
        // returned, whether the dialog was closed by tv_cancel or by any other dismiss call.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        EventBus.getDefault().post(new UserInfoHolder2(null));
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}

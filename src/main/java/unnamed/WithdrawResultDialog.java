/*
 * Shows a full-screen withdrawal summary that slides up from the bottom on entry and down on exit.
 * setupContent colors part of a fixed description string and wires the cancel view to onClick.
 * showResult fills the amount, balance, account and formatted time fields. Closing through cancel,
 * or through any other dismiss call, notifies the optional DismissListener.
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

import hwc.app.build.databinding.DialogWithdrawResultBinding;
import androidx.annotation.NonNull;

public class WithdrawResultDialog extends BaseBindingDialog3<DialogWithdrawResultBinding> implements View.OnClickListener {

	public interface DismissListener {
		void onDismiss();
	}

	public DismissListener listener;

	public WithdrawResultDialog(@NonNull Context context) {
		super(context);
		if (getWindow() != null) {
			WindowUtils.setFullScreen(getWindow());
		}
	}

	@Override
	public void dismiss() {
		// The listener runs after the base dismiss, and on every dismiss call, not only the cancel
		// click.
		super.dismiss();
		if (null != listener) {
			listener.onDismiss();
		}
	}

	@Override
	public DialogWithdrawResultBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
		return DialogWithdrawResultBinding.inflate(inflater, parent, false);
	}

	@Override
	public void setupContent() {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(SkwyCommonUtils.getResString(R.string.skwy_withdraw_success_desc));
		// Colors the characters at indices 4 through 8, since end 9 is exclusive. The string
		// resource must be at least 9 characters long or setSpan throws.
		spannableStringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_e02020)), 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvResultDesc.setText(spannableStringBuilder);
		ViewExtraKt.setClickListener(binding.tvCancel, this);
	}

	public void setListener(DismissListener listener) {
		this.listener = listener;
	}

	public void showResult(int withdrawDiamond, int diamondBalance, String alipayAcnt, long createTime) {
		// The amount is shown after a fixed prefix character; for example, withdrawDiamond 50
		// becomes that character followed by 50.
		binding.tvWithdrawNum.setText("\uffe5" + withdrawDiamond);
		binding.tvBalanceNum.setText(String.valueOf(diamondBalance));
		binding.tvAlipayNum.setText(alipayAcnt);
		binding.tvTransactionTime.setText(TimeFormatter.formatTime(createTime, TimeFormatter.getDefaultPattern()));
	}

	@Override
	public Animation createEnterAnimation() {
		return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
	}

	@Override
	public Animation createExitAnimation() {
		return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_cancel){
			dismiss();
		}
	}
}

/*
 * Shows a tip dialog with cancel and confirm buttons, one phrase of its body text drawn in a
 * highlight color, and a five-second countdown on the confirm label; touching outside does not
 * close it. initView wires both buttons to onClick, builds the colored text, then starts the
 * timer, whose onFinish restores the plain label and enables the confirm button. Either button
 * dismisses first, which cancels the timer, and then reports to the optional Callback2.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogChangePhoneTipBinding;
import androidx.annotation.NonNull;

public class ChangePhoneTipDialog extends BaseBindingDialog<DialogChangePhoneTipBinding> implements View.OnClickListener {
    public Callback2 callback;
    /**
     * Created and started in initView; dismiss cancels it so no later tick writes to the button
     * after the dialog closes.
     */
    public CountDownTimer countDownTimer;

    public ChangePhoneTipDialog(@NonNull Context context,
                                Callback2 callback) {
        super(context);
        this.callback = callback;
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null when dismiss runs before initView has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initView() {
        ViewExtraKt.setClickListener(binding.btnCancel, this);
        ViewExtraKt.setClickListener(binding.btnConfirm, this);

        try {
            String content = getContext().getString(R.string.skwy_change_phone_content);
            String spanText = getContext().getString(R.string.skwy_change_phone_content_span);
            // If spanText is absent, indexOf gives -1 and end becomes its length minus one; any
            // exception from building the span is caught below, leaving tvContent unchanged.
            int start = content.indexOf(spanText);
            int end = start + spanText.length();
            int color = ContextCompat.getColor(getContext(), R.color.skwy_c_fa5959);
            binding.tvContent.setText(SpanUtil.setColorSpan(content, color, start, end));
        } catch (Exception e) {
            e.printStackTrace();
        }


        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the label counts down to 1s rather than 0s: 4,200 ms left gives 4200
                // / 1000 + 1 = 5, shown as "(5s)".
                int second = (int) (millisUntilFinished / 1000) + 1;
                binding.btnConfirm.setText(getContext().getText(R.string.skwy_text_confirm) + "(" + second + "s)");
            }

            @Override
            public void onFinish() {
                binding.btnConfirm.setText(getContext().getText(R.string.skwy_text_confirm));
                binding.btnConfirm.setEnabled(true);
            }
        };
        countDownTimer.start();
    }


    @Override
    public DialogChangePhoneTipBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogChangePhoneTipBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
            if (callback != null) {
                callback.cancel();
            }
        } else if (id == R.id.btn_confirm) {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        }

    }

    public interface Callback2 {
        /**
         * 确定
         */
        void onConfirm();

        /**
         * 取消
         */
        void cancel();
    }
}

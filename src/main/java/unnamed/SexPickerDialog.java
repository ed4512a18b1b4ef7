package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogUpdateGenderCoinConfirmBinding;

/**
 * Confirms a paid sex change: shows the fee and the sex chosen (1 man, 2 woman, as EditUserInfoActivity's list
 * ids); confirm runs the listener, either button closes the dialog.
 */
public class SexPickerDialog extends BaseBindingDialog3<DialogUpdateGenderCoinConfirmBinding> {

    public interface OnSexSelectedListener {
        void onSexSelected(SexPickerDialog dialog);
    }

    private OnSexSelectedListener onSexSelectedListener;

    public SexPickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogUpdateGenderCoinConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogUpdateGenderCoinConfirmBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initListener() {
        ViewExtraKt.setClickListener(binding.tvCancel, v -> dismiss());
        ViewExtraKt.setClickListener(binding.tvConfirm, v -> {
            if (onSexSelectedListener != null) {
                onSexSelectedListener.onSexSelected(this);
            }
            dismiss();
        });
    }

    /** cost: the coins the change takes; sex: the new sex (1 man, 2 woman). */
    public void setup(int cost, int sex) {
        binding.tvCoinNum.setText(String.valueOf(cost));
        binding.tvNewSex.setText(sex == 1 ? R.string.skwy_man : R.string.skwy_woman);
    }

    public void setOnSexSelectedListener(OnSexSelectedListener listener) {
        this.onSexSelectedListener = listener;
    }
}

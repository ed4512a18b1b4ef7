package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogLiveVerifyTipBinding;

/**
 * Tells the user that the server asks this account to be verified. Cancel and confirm each dismiss
 * the dialog and then go to the callback. dialogCode names the case the dialog is shown for.
 */
public class AppVerifyTipDialog extends BaseBindingDialog3<DialogLiveVerifyTipBinding> implements View.OnClickListener {
    public int dialogCode;
    public DesignCommonDialog.DialogCallback callback;

    public AppVerifyTipDialog(Context context) {
        super(context);
    }

    @Override
    public DialogLiveVerifyTipBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLiveVerifyTipBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListeners() {
        binding.tvTitle.setText(R.string.skwy_live_verify_tip_title);
        binding.tvDesc.setText(R.string.skwy_live_verify_tip_desc);
        binding.tvTimer.setVisibility(View.GONE);
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    public void setDialogCode(int dialogCode) {
        this.dialogCode = dialogCode;
    }

    public void setDialogCallback(DesignCommonDialog.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (callback == null) {
            return;
        }
        if (v.getId() == R.id.tv_cancel) {
            callback.onCancel();
        } else if (v.getId() == R.id.tv_confirm) {
            callback.onConfirm();
        }
    }
}

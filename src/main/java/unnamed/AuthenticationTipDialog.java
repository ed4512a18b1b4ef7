/*
 * Shows a binding-based tip dialog whose confirm button, and optionally a cancel button, report
 * taps to one ButtonClickListener. setupViews wires confirm, while cancel is wired only when
 * setCancelButtonVisible(true) is called. The listener field is read at tap time, so it can be set
 * before or after either call. A null listener makes taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hwc.app.build.databinding.DialogAuthenticationTipBinding;
import androidx.annotation.NonNull;

public class AuthenticationTipDialog extends BaseBindingDialog3<DialogAuthenticationTipBinding> {
    public ButtonClickListener listener;

    public interface ButtonClickListener {
        void onCancel();

        void onConfirm();
    }

    public AuthenticationTipDialog(@NonNull Context context) {
        super(context);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setupViews() {
        ViewExtraKt.setClickListener(this.binding.tvConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AuthenticationTipDialog.this.listener != null) {
                    AuthenticationTipDialog.this.listener.onConfirm();
                }
            }
        });
    }

    @Override
    public DialogAuthenticationTipBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogAuthenticationTipBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Passing false hides the cancel view but keeps any click listener set by an earlier true
     * call. Passing true again replaces that listener.
     */
    public void setCancelButtonVisible(boolean isCanCancel) {
        if (isCanCancel) {
            this.binding.tvCancel.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(this.binding.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AuthenticationTipDialog.this.listener != null) {
                        AuthenticationTipDialog.this.listener.onCancel();
                    }
                }
            });
            return;
        }
        this.binding.tvCancel.setVisibility(View.GONE);
    }

    public void setButtonClickListener(ButtonClickListener onButtonClick) {
        this.listener = onButtonClick;
    }
}

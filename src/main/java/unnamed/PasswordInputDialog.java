/*
 * Shows the lock-room layout with an input field and cancel and confirm buttons. initListener
 * routes both buttons to onClick. onClick passes the typed text to the listener only for confirm,
 * and dismisses the dialog after either button. The setters return the dialog so calls can be
 * chained.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogLockRoomBinding;
import androidx.annotation.NonNull;

/** Asks for a locked room's password (dialog_lock_room); confirm hands the typed text to the listener. */
public class PasswordInputDialog extends BaseBindingDialog3<DialogLockRoomBinding> implements View.OnClickListener {
    public OnPasswordListener onPasswordListener;

    public PasswordInputDialog(@NonNull Context context) {
        super(context);
    }

    public interface OnPasswordListener {
        void onPassword(String password);
    }

    @Override
    public DialogLockRoomBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLockRoomBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initListener() {
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    public PasswordInputDialog setOnPasswordListener(OnPasswordListener l) {
        this.onPasswordListener = l;
        return this;
    }

    public PasswordInputDialog setConfirmText(int resId) {
        binding.tvConfirm.setText(resId);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm && onPasswordListener != null) {
            // The text is passed on as typed, with no trimming and no check for an empty field.
            onPasswordListener.onPassword(String.valueOf(binding.etInputContent.getText()));
        }
        // The dialog closes on both buttons, even when no listener is set.
        dismiss();
    }
}

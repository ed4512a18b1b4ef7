/*
 * A two-button confirmation dialog built on a view binding supplied by inflateBinding.
 * initListener routes clicks from both the confirm and cancel buttons to the one onClick.
 * Chainable setters change the message, the button texts and colors, and cancel-button visibility,
 * and they store the confirm and cancel callbacks. onClick runs the callback matching the clicked
 * button, if one is set, and then dismisses the dialog unless autoDismiss has been turned off.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogCommonConfirmBinding;
import androidx.annotation.NonNull;

public class ConfirmDialog2 extends BaseBindingDialog3<DialogCommonConfirmBinding> implements View.OnClickListener {
    public ConfirmListener onConfirmListener;
    public CancelListener onCancelListener;
    /**
     * When true, onClick dismisses the dialog after the button's callback, so a callback that
     * needs the dialog to stay open must turn this off beforehand.
     */
    public boolean autoDismiss = true;


    public ConfirmDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initListener() {
        // Both buttons share this one listener, so onClick has to tell them apart by view id.
        TextView tvCancel = binding.tvCancel;
        ViewExtraKt.setClickListener(tvCancel, this);
        TextView tvConfirm = binding.tvConfirm;
        ViewExtraKt.setClickListener(tvConfirm, this);
    }


    public interface CancelListener {
        void onCancel(ConfirmDialog2 dialog);
    }

    public interface ConfirmListener {
        void onConfirm(ConfirmDialog2 dialog);
    }

    @Override
    public DialogCommonConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the root view to the caller, and parent only supplies
        // layout parameters.
        return DialogCommonConfirmBinding.inflate(inflater, parent, false);
    }

    public TextView getCancelView() {
        return binding.tvCancel;
    }

    public TextView getConfirmView() {
        return binding.tvConfirm;
    }


    public TextView getConfirmTextView() {
        return binding.tvConfirmText;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public ConfirmDialog2 setCancelText(int resId) {
        binding.tvCancel.setText(resId);
        return this;
    }

    public ConfirmDialog2 setCancelText(String cancel) {
        binding.tvCancel.setText(cancel);
        return this;
    }

    public ConfirmDialog2 setCancelTextColor(int color) {
        binding.tvCancel.setTextColor(color);
        return this;
    }

    public ConfirmDialog2 setCancelListener(CancelListener l) {
        this.onCancelListener = l;
        return this;
    }

    public ConfirmDialog2 setConfirmText(int resId) {
        binding.tvConfirm.setText(resId);
        return this;
    }

    public ConfirmDialog2 setConfirmText(String confirm) {
        binding.tvConfirm.setText(confirm);
        return this;
    }

    public ConfirmDialog2 setConfirmTextColor(int color) {
        binding.tvConfirm.setTextColor(color);
        return this;
    }

    public ConfirmDialog2 setConfirmListener(ConfirmListener l) {
        this.onConfirmListener = l;
        return this;
    }


    public ConfirmDialog2 setMessage(int resId) {
        binding.tvConfirmText.setText(resId);
        return this;
    }

    public ConfirmDialog2 setMessage(SpannableString confirm) {
        binding.tvConfirmText.setText(confirm);
        return this;
    }

    public ConfirmDialog2 setMessage(String confirm) {
        binding.tvConfirmText.setText(confirm);
        return this;
    }


    /**
     * Takes a View visibility constant; View.GONE, for example, leaves a single-button notice.
     */
    public ConfirmDialog2 setCancelVisibility(int visibility) {
        binding.tvCancel.setVisibility(visibility);
        return this;
    }

    @Override
    public void onClick(View v) {
        // A click whose id matches neither button runs no callback but still reaches the dismiss
        // check below.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (onCancelListener != null) {
                onCancelListener.onCancel(this);
            }
        } else if (id == R.id.tv_confirm) {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(this);
            }
        }
        // Dismissal comes after the callback, so the callback still sees the dialog showing and
        // can read its views.
        if (autoDismiss) {
            dismiss();
        }
    }
}

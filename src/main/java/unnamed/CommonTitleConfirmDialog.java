/*
 * A dialog on BaseBindingDialog3 built from a generated binding. inflateBinding supplies the
 * layout and initListener wires the two buttons. Callers fill in text through the setters and
 * reach the sub text and cancel views directly through the getters.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import hwc.app.build.databinding.DialogCommonTitileConfirmBinding;

/**
 * Confirm dialog with a title (dialog_common_titile_confirm): title, text under it, cancel and confirm. Either button
 * closes it; confirm runs the listener first.
 */
public class CommonTitleConfirmDialog extends BaseBindingDialog3<DialogCommonTitileConfirmBinding> {

    public interface ConfirmListener {
        void onConfirm(CommonTitleConfirmDialog dialog);
    }

    /**
     * Null until setConfirmListener is called; confirm then only closes the dialog.
     */
    private ConfirmListener confirmListener;

    public CommonTitleConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogCommonTitileConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogCommonTitileConfirmBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initListener() {
        ViewExtraKt.setClickListener(binding.tvCancel, v -> dismiss());
        ViewExtraKt.setClickListener(binding.tvConfirm, v -> {
            if (confirmListener != null) {
                // The listener gets the dialog itself, and dismiss runs only after the listener
                // returns, so the dialog is still open while the listener runs.
                confirmListener.onConfirm(this);
            }
            dismiss();
        });
    }

    /**
     * Does not call super, so the text goes only to the layout's title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    public TextView getConfirmSubTextView() {
        return binding.tvConfirmText;
    }

    public View getCancelView() {
        return binding.tvCancel;
    }

    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }
}

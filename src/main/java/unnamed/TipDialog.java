/*
 * The binding is inflated in the constructor, so the setters work before show. onCreate only
 * attaches the root view. The title and the second and third text lines start hidden. setTitle
 * reveals the title, and nothing here shows the other two lines again. The message goes into the
 * first line, and the setter pairs with different names do the same thing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import hwc.app.build.databinding.DialogCommonTipBinding;

/** A one-button tip: optional title, a message, and a confirm button that closes it. */
public class TipDialog extends Dialog {
    public DialogCommonTipBinding binding;
    public TipDialogListener listener;

    public TipDialog(@NonNull Context context) {
        super(context);
        binding = DialogCommonTipBinding.inflate(getLayoutInflater());
        binding.tvTitle.setVisibility(View.GONE);
        binding.textLine2.setVisibility(View.GONE);
        binding.textLine3.setVisibility(View.GONE);
        // The listener runs before dismiss; with no listener set, the button only closes the
        // dialog.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(View.VISIBLE);
    }

    public TipDialog setContent(String content) {
        binding.textLine1.setText(content);
        return this;
    }

    /**
     * Alias of setContent without the chained return.
     */
    public void setMessage(String message) {
        setContent(message);
    }

    public void setButtonText(String text) {
        binding.tvConfirm.setText(text);
    }

    /**
     * Alias of setButtonText.
     */
    public void setPositiveButton(String text) {
        setButtonText(text);
    }

    public void setListener(TipDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Alias of setListener; only one listener is held, so the later call replaces the earlier one.
     */
    public void setOnConfirmListener(TipDialogListener listener) {
        setListener(listener);
    }

    public interface TipDialogListener {
        void onConfirm();
    }
}

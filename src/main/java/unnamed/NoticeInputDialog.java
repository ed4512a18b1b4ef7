/*
 * An input dialog that opens with the keyboard shown and a live character counter against a limit
 * of 200. On confirm it closes and hands the typed text to the SelectionCallback; cancel only
 * closes it.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import hwc.app.build.databinding.DialogEditRoomNoticeBinding;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class NoticeInputDialog extends BaseBindingDialog<DialogEditRoomNoticeBinding> {

    @NotNull
    public final SelectionCallback callback;
    /**
     * This field is used only in the counter text shown below the input.
     */
    public final int maxLength;

    public NoticeInputDialog(@NotNull Context context, @NotNull SelectionCallback callback) {
        super(context);
        this.callback = callback;
        this.maxLength = 200;
    }

    private void updateInputCount(Editable s) {
        // A null Editable counts as empty; typing hello shows 5/200.
        String content = (s != null) ? s.toString() : "";
        int currentLength = content.length();
        binding.textInputNum.setText(currentLength + "/" + maxLength);
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void onConfirmClicked() {
        // Dismisses before reading the text, so the callback runs while the dialog is already
        // closing.
        dismiss();
        submitRoomName();
    }

    private void submitRoomName() {
        String name = binding.inputRoomName.getText().toString();
        callback.onSelect(name);
    }

    @Nullable2
    @Override
    public DialogEditRoomNoticeBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DialogEditRoomNoticeBinding.inflate(getLayoutInflater(), parent, false);
    }

    @Override
    public void setupViews() {
        Window window = getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the window above the keyboard, and STATE_VISIBLE asks for the
            // keyboard when the window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // The counter starts at 0 because the watcher below fires only on later edits.
        binding.textInputNum.setText("0/" + maxLength);
        binding.btnCancel.setOnClickListener(v -> onCancelClicked());
        binding.btnConfirm.setOnClickListener(v -> onConfirmClicked());

        binding.inputRoomName.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            public void afterTextChanged(Editable s) {
                updateInputCount(s);
            }
        });

        // Posted so that the focus and keyboard requests run after the current layout pass, once
        // the view is attached to the dialog window.
        binding.inputRoomName.post(() -> {
            binding.inputRoomName.requestFocus();
            UiUtils.showKeyboard(binding.inputRoomName);
        });
    }

    @NotNull
    public final SelectionCallback getCallback() {
        return this.callback;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }
}

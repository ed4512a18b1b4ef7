/*
 * Shows a modal dialog for entering a room password of at least four characters and reports the
 * outcome to a SelectionCallback. Each text change updates an "n/4" counter and enables Confirm
 * only at four characters or more. Confirm closes the dialog and passes the typed text to
 * onSelect, while Cancel closes it and calls onCancel. Touching outside or pressing back does not
 * close it, so one of the two buttons has to end it.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import hwc.app.build.databinding.DialogEditRoomPwdBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

/**
 * Dialog : Edit room password
 */
public final class EditRoomPwdDialog extends BaseBindingDialog<DialogEditRoomPwdBinding> {

    @NotNull
    public final SelectionCallback callBack;
    /**
     * Confirm stays disabled below this length; the first counter text "0/4" is written as a
     * literal and has to be changed along with it.
     */
    public final int maxLength = 4;

    public EditRoomPwdDialog(@NotNull Context ctx, @NotNull SelectionCallback callBack) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
    }

    @Override
    public void onCreate() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            // Asks for the keyboard to show with the window, and resizes the window to make room
            // for it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        binding.textInputNum.setText("0/4");
        binding.btnConfirm.setEnabled(false);

        // 清除输入
        binding.imgClear.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which resets the counter to 0/4 and
            // disables Confirm.
            binding.inputRoomName.setText("");
        });
        // 取消按钮
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            this.callBack.onCancel();
        });
        // 确认按钮
        binding.btnConfirm.setOnClickListener(view -> {
            dismiss();
            // dismiss runs first, but submitInput still reads the text from the bound input view.
            this.submitInput();
        });
        // 监听输入变化
        binding.inputRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(s);
            }
        });

        // 延迟弹出键盘
        binding.inputRoomName.post(() -> {
            // Runs from a task queued on the view, so focus and the keyboard request come after
            // onCreate has finished setting up.
            binding.inputRoomName.requestFocus();
            KeyboardUtils.showKeyboard(binding.inputRoomName);
        });
    }

    private void updateInputCount(Editable s) {
        int length = 0;
        String name = s == null ? "" : s.toString();
        if (name != null) {
            length = name.length();
        }
        // Example: typing "12" shows "2/4" with Confirm disabled, and "1234" shows "4/4" and
        // enables it.
        binding.textInputNum.setText(length + "/" + maxLength);
        // 输入位数不足时禁止点击确定按钮
        binding.btnConfirm.setEnabled(length >= maxLength);
    }

    private void submitInput() {
        String input = binding.inputRoomName.getText().toString();
        this.callBack.onSelect(input);
    }

    @Nullable2
    @Override
    public DialogEditRoomPwdBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is only null-checked, because inflation uses the dialog's own
        // inflater; the view is not attached to group.
        return DialogEditRoomPwdBinding.inflate(this.getLayoutInflater(), group, false);
    }

    // Getters

    @NotNull
    public final SelectionCallback getCallBack() {
        return callBack;
    }

    public final int getMaxLength() {
        return maxLength;
    }
}

/*
 * Dialog for typing a room name. It shows a live "length/10" counter and puts focus and the
 * keyboard on the input once shown. Clear empties the field, Cancel just dismisses, and Confirm
 * dismisses and then passes the current text to the SelectionCallback. The binding is inflated
 * through inflateBinding and is used by initView and by every listener.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import hwc.app.build.databinding.DialogEditRoomNameBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NameInputDialog extends BaseBindingDialog3<DialogEditRoomNameBinding> {
    @NotNull
    public final SelectionCallback callBack;
    /**
     * Fixed at 10; here it only feeds the counter label and does not cut the typed text.
     */
    public final int maxLength;

    public NameInputDialog(@NotNull Context ctx, @NotNull SelectionCallback callBack) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
        this.maxLength = 10;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(20);
        }
        // Sets the starting label before any typing, matching what updateCountText would show for
        // empty text with maxLength 10.
        this.binding.textInputNum.setText("0/10");
        this.binding.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.inputRoomName.setText("");
            }
        });
        this.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
        this.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The text is read after dismiss(), so confirmName depends on the binding still
                // holding the views after the dialog closes.
                dismiss();
                confirmName();
            }
        });
        this.binding.inputRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCountText(s);
            }
        });
        // Posting defers focus and the keyboard request until the view has been processed on the
        // UI thread, instead of running them during initView.
        this.binding.inputRoomName.post(new Runnable() {
            @Override
            public final void run() {
                binding.inputRoomName.requestFocus();
                UiUtils.showKeyboard(binding.inputRoomName);
            }
        });
    }

    /**
     * Passes the raw text, untrimmed and possibly empty, to the callback.
     */
    public final void confirmName() {
        this.callBack.onSelect(this.binding.inputRoomName.getText().toString());
    }

    @Override
    @Nullable
    public DialogEditRoomNameBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the dialog's own getLayoutInflater() rather than the inflater argument,
        // and does not attach to root.
        return DialogEditRoomNameBinding.inflate(getLayoutInflater(), root, false);
    }

    @NotNull
    public final SelectionCallback getCallBack() {
        return this.callBack;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    /**
     * Called after every edit; a null Editable counts as empty, so "abc" shows "3/10" and null
     * shows "0/10".
     */
    public final void updateCountText(Editable s) {
        String text;
        if (s == null || (text = s.toString()) == null) {
            text = "";
        }
        int length = text.length();
        this.binding.textInputNum.setText(length + "/" + this.maxLength);
    }
}

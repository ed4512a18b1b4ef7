/*
 * Shows a confirm dialog with a text field, a clear icon and a live character counter. It reports
 * the typed text, or a cancel, through the two nested listener interfaces. setupListeners wires
 * the views, and the fluent setters change the bound views and return the dialog for chaining. A
 * click on either button runs its listener first and then dismisses the dialog unless autoDismiss
 * was turned off.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogCommonConfirmInputBinding;
import androidx.annotation.NonNull;

public class ConfirmInputDialog extends BaseBindingDialog<DialogCommonConfirmInputBinding> implements View.OnClickListener {

    /**
     * Both listeners may stay null; onClick checks for null before calling, so a click with no
     * listener only dismisses, and only while autoDismiss is true.
     */
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    /**
     * Used only for the counter text and the length filter; it stays 0 until setMaxLength runs, so
     * the counter reads like "3/0" before that.
     */
    public int maxLength;

    /**
     * 是否自动dismiss
     */
    public boolean autoDismiss = true;

    public ConfirmInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupListeners() {
        // Both buttons share this dialog as their listener, so onClick tells them apart by view
        // id.
        ViewExtraKt.setClickListener(binding.tvCancel,this);
        ViewExtraKt.setClickListener(binding.tvConfirm,this);
        ViewExtraKt.setClickListener(binding.ivClear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing through setText fires the watcher below, which hides the icon and
                // resets the counter to 0/maxLength.
                binding.inputContent.setText("");
            }
        });
        binding.inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic setText; with 5 characters and
                // maxLength 20 the counter shows 5/20.
                binding.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                binding.tvCount.setText(s.length()+"/"+ maxLength);

            }
        });
    }

    @Override
    public DialogCommonConfirmInputBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogCommonConfirmInputBinding.inflate(inflater, root, false);
    }

    public TextView getCancelButton() {
        return binding.tvCancel;
    }

    public TextView getConfirmButton() {
        return binding.tvConfirm;
    }

    public TextView getConfirmTextView() {
        return binding.tvConfirmText;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public ConfirmInputDialog setCancelText(int cancelText) {
        binding.tvCancel.setText(cancelText);
        return this;
    }

    public ConfirmInputDialog setCancelText(String cancelText) {
        binding.tvCancel.setText(cancelText);
        return this;
    }

    public ConfirmInputDialog setCancelTextColor(int color) {
        binding.tvCancel.setTextColor(color);
        return this;
    }

    public ConfirmInputDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmInputDialog setConfirmText(int confirmText) {
        binding.tvConfirm.setText(confirmText);
        return this;
    }

    public ConfirmInputDialog setConfirmText(String confirmText) {
        binding.tvConfirm.setText(confirmText);
        return this;
    }

    public ConfirmInputDialog setConfirmTextColor(int color) {
        binding.tvConfirm.setTextColor(color);
        return this;
    }

    public ConfirmInputDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
    public ConfirmInputDialog setMessageText(int msgText) {
        binding.tvConfirmText.setText(msgText);
        return this;
    }

    public ConfirmInputDialog setMessageText(String msgText) {
        binding.tvConfirmText.setText(msgText);
        return this;
    }

    public ConfirmInputDialog setInputText(String msgText) {
        binding.inputContent.setText(msgText);
        // Moves the cursor to the end, reading the length back from the field because a length
        // filter may have shortened msgText.
        binding.inputContent.setSelection(binding.inputContent.getText().toString().length());
        if(!TextUtils.isEmpty(binding.inputContent.getText())){
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.ivClear.setVisibility(View.GONE);
        }
        return this;
    }
    public ConfirmInputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        binding.inputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Re-setting the existing text passes it through the new filter, so with maxLength 5 the
        // text "hello world" becomes "hello", and the counter and clear icon update to match.
        setInputText(binding.inputContent.getText().toString());
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, despite the parameter name.
     */
    public ConfirmInputDialog setCancelVisibility(int cancelText) {
        binding.tvCancel.setVisibility(cancelText);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and confirm views route here; the clear icon has its own listener.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel(this);
                }
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    confirmListener.onConfirm(this,binding.inputContent.getText().toString());
                }
                break;
        }
        // Dismissal happens after the listener returns, so a listener that rejects the input must
        // have called setAutoDismiss(false) beforehand to keep the dialog open.
        if (autoDismiss) {
            dismiss();
        }
    }

    public interface CancelListener {
        void onCancel(ConfirmInputDialog dialog);
    }

    public interface ConfirmListener {
        void onConfirm(ConfirmInputDialog dialog, String content);
    }
}

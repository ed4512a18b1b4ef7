/*
 * Shows a two-button confirm dialog with a title, description, cancel and confirm text, bound
 * through DialogDesignCommonBinding. The constructors store string resource ids or a description
 * string and then call applyContent, which fills the views from them. Later setters either write
 * text straight into the views or only update a field. Clicking either button calls the optional
 * DialogCallback and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogDesignCommonBinding;
import androidx.annotation.NonNull;

public class DesignCommonDialog extends BaseBindingDialog3<DialogDesignCommonBinding> implements View.OnClickListener {

    public static DesignCommonDialog create(Context context, String desc) {
        // Uses fixed title, cancel and confirm resources, and only the description varies.
        return new DesignCommonDialog(context, R.string.skwy_text_add_account_title, desc, R.string.skwy_cancel, R.string.skwy_text_confirm);
    }

    /**
     * A value of 0 means the text is not set, and applyContent leaves that view unchanged.
     */
    public int titleRes = 0, descRes = 0, cancelRes = 0, confirmRes = 0;
    public String descText;
    public DialogCallback callback;


    public DesignCommonDialog(@NonNull Context context) {
        super(context);
    }

    public DesignCommonDialog(Context context, int titleRes, String descText, int cancelRes, int confirmRes) {
        super(context);
        this.titleRes = titleRes;
        this.descText = descText;
        this.cancelRes = cancelRes;
        this.confirmRes = confirmRes;
        // applyContent writes to binding right after super(context), so binding has to exist once
        // the base constructor returns.
        applyContent();
    }

    public DesignCommonDialog(Context context, int title, int desc, int cancelRes, int confirmRes) {
        super(context);
        this.titleRes = title;
        this.descRes = desc;
        this.cancelRes = cancelRes;
        this.confirmRes = confirmRes;
        applyContent();
    }

    @Override
    public void bindListeners() {
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    @Override
    public DialogDesignCommonBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDesignCommonBinding.inflate(inflater, container, false);
    }

    public void hideCancel() {
        binding.tvCancel.setVisibility(View.GONE);
    }

    public void showSingleButton() {
        binding.tvCancel.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tvConfirm.getLayoutParams();
        // Gives the confirm button a 60dp margin on each side once the cancel button is hidden.
        lp.leftMargin = ScreenUtils.dp2px(60.0F);
        lp.rightMargin = ScreenUtils.dp2px(60.0F);
        binding.tvConfirm.setLayoutParams(lp);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void setCancelText(String cancelRes) {
        binding.tvCancel.setText(cancelRes);
    }

    public void setConfirmText(String confirmRes) {
        binding.tvConfirm.setText(confirmRes);
    }

    public void setDescText(String descText) {
        binding.tvDesc.setText(descText);
    }

    public void setTitleAndDesc(String string, String desc) {
        binding.tvTitle.setText(string);
        binding.tvDesc.setText(desc);
    }

    public void setConfirmRes(int confirmRes) {
        // Only the field changes; the button text updates only if applyContent runs again.
        this.confirmRes = confirmRes;
    }

    public void setTitle(String restoreAccount) {
        binding.tvTitle.setText(restoreAccount);
    }

    public final void applyContent() {
        if (titleRes > 0) {
            binding.tvTitle.setText(titleRes);
        }
        if (descRes > 0) {
            binding.tvDesc.setText(descRes);
        }
        // This runs after the descRes check, so a non-empty descText overrides a description
        // resource when both are set.
        if (!TextUtils.isEmpty(descText)) {
            binding.tvDesc.setText(descText);
        }
        if (cancelRes > 0) {
            binding.tvCancel.setText(cancelRes);
        }
        if (confirmRes > 0) {
            binding.tvConfirm.setText(confirmRes);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (callback != null) {
                callback.onCancel();
            }
            // The dialog is dismissed whether or not a callback is set, and only after the
            // callback has returned.
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    public interface DialogCallback {

        void onCancel();


        void onConfirm();
    }
}

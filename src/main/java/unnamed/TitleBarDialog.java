/*
 * Shows a confirm dialog with a title, a description, cancel and confirm buttons, and an optional
 * sub-description row that can act as a checkbox. Its views come from DialogTitleBarBinding,
 * inflated through inflateBinding for the base dialog. The setters write to binding, so the base
 * class must have inflated it first. Button taps reach the TitleBarCallback, and confirm carries
 * the checkbox state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogTitleBarBinding;

/**
 * 信息提示对话框，带标题、描述和一个可选的子描述。
 */
public class TitleBarDialog extends BaseBindingDialog3<DialogTitleBarBinding> implements View.OnClickListener {

    @Override
    public void initClickListeners() {
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    public TitleBarDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogTitleBarBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false for attach leaves adding the root view to the base dialog.
        return DialogTitleBarBinding.inflate(inflater, viewGroup, false);
    }

    public void hideCancel() {
        binding.tvCancel.setVisibility(View.GONE);
    }

    public void setCallback(TitleBarCallback callback) {
        this.callback = callback;
    }

    public interface TitleBarCallback {
        /**
         * 确认按钮点击
         *
         * @param isSubTitleSelected 复选框是否被选中
         */
        void onConfirm(boolean isSubTitleSelected);

        /**
         * 取消按钮点击
         */
        void onCancel();
    }

    public TitleBarCallback callback;

    public void setCancelBackground(int resource) {
        binding.tvCancel.setBackgroundResource(resource);
    }

    public void setCancelText(String cancelText) {
        binding.tvCancel.setText(cancelText);
    }

    public void setCancelTextColor(int color) {
        binding.tvCancel.setTextColor(color);
    }

    public void setConfirmText(String confirmText) {
        binding.tvConfirm.setText(confirmText);
    }

    public void setDesc(CharSequence desc) {
        binding.tvDesc.setText(desc);
    }

    public void setTitleAndDesc(String title, String desc) {
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(desc);
    }

    /**
     * @param subTitle 子标题
     * @param isSelic  是否需要可选状态
     */
    public void showSubDesc(String subTitle, boolean isSelic) {
        // Taps anywhere in the row toggle the marker's selected state, and onConfirm reads that
        // state. With isSelic false the marker is hidden, but its state is still read at confirm.
        binding.llSubDesc.setVisibility(View.VISIBLE);
        if (isSelic) {
            binding.ivSubDescSel.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llSubDesc, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.ivSubDescSel.setSelected(!binding.ivSubDescSel.isSelected());
                }
            });
        } else {
            binding.ivSubDescSel.setVisibility(View.GONE);
        }
        binding.tvSubDesc.setText(subTitle);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Without a callback, this method ignores both taps.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (null != callback) {
                    callback.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if (null != callback) {
                    callback.onConfirm(binding.ivSubDescSel.isSelected());
                }
                break;
        }
    }

}

/*
 * Asks the user to confirm a batch decompose and reports the choice through ConfirmListener.
 * Callers set customMessage, decomposeNum and the listener through the setters. initView then
 * copies customMessage and decomposeNum into the bound views and routes both buttons to onClick,
 * so values set after initView has run are not shown. Without a custom message, a built-in warning
 * with a coloured span is shown instead. Touching outside the dialog does not dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.DialogBatchDecomposeSuccessBinding;

public class BatchDecomposeDialog2 extends BaseBindingDialog<DialogBatchDecomposeSuccessBinding> implements View.OnClickListener {

    public ConfirmListener listener;
    public String title;
    public String customMessage;
    public String decomposeNum;

    public BatchDecomposeDialog2(@NonNull Context context) {
        super(context);
    }

    public static BatchDecomposeDialog2 newInstance(Activity context) {
        return new BatchDecomposeDialog2(context);
    }

    @Override
    public void initView() {
        //不允许点击外部取消弹窗
        String content = "当前分解中有超绝稀有五星头像挂件，\n你确定要进行批量分解吗？";

        SpannableString spannableString = new SpannableString(content);
        // Colours characters 6 up to (not including) 12 of the built-in text. The exclusive flags
        // keep text inserted at either edge of that range from taking the colour.
        spannableString.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_be1818)), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A non-empty customMessage replaces the built-in text entirely, so the coloured span is
        // not shown; null and "" both fall back to it.
        if(!TextUtils.isEmpty(customMessage)){
            dialogBinding.tvNotifyContent.setText(customMessage);
        }else {
            dialogBinding.tvNotifyContent.setText(spannableString);
        }
        setCanceledOnTouchOutside(false);

        dialogBinding.tvDecomposeNum.setText(decomposeNum);

        ViewExtraKt.setClickListener(dialogBinding.idTvConfirm, this);
        ViewExtraKt.setClickListener(dialogBinding.idTvCancel, this);
    }

    @Override
    public DialogBatchDecomposeSuccessBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogBatchDecomposeSuccessBinding binding = DialogBatchDecomposeSuccessBinding.inflate(inflater, parent, false);

        // Applies a solid rounded background (radius 16) to the root view as it is inflated.
        ShapeBuilder.create().setSolidColorRes(R.color.skwy_design_color_bg_1e1c2a).setRadiusSize(16).buildDrawable(binding.getRoot());
        return binding;
    }

    public String getTitle() {
        return title;
    }

    public void setDecomposeNum(String decomposeNum) {
        this.decomposeNum = decomposeNum;
    }

    /**
     * Writes straight to the bound view rather than to a field, so the binding must already exist
     * when this is called.
     */
    public void setConfirmText(String confirmText) {
        dialogBinding.idTvConfirm.setText(confirmText);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.id_tv_cancel:

                dismiss();
                break;

            case R.id.id_tv_confirm:
                // The dialog is dismissed before the listener runs, so onConfirm sees it already
                // closed; a null listener makes confirm act like cancel.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}

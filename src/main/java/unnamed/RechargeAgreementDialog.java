/*
 * Centered, wrap-content dialog that asks the user to confirm the recharge agreement.
 * showWithListener stores the callback and shows the dialog. The agree button calls that callback
 * and then dismisses, while cancel only dismisses. The body text embeds the agreement title as a
 * clickable, colored, non-underlined link that opens a web page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogHelpAgreeRechargeBinding;

public class RechargeAgreementDialog extends BaseBindingDialog2<DialogHelpAgreeRechargeBinding> {

    public RechargeAgreementDialog.OnAgreeListener agreeListener;

    public RechargeAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean isWrapContent() {
        return true;
    }

    @Override
    public DialogHelpAgreeRechargeBinding createBinding(LayoutInflater inflater) {
        return DialogHelpAgreeRechargeBinding.inflate(inflater);
    }

    @Override
    public DialogGravity getGravity() {
        return DialogGravity.Center;
    }

    @Override
    public void initView() {
        super.initView();
        setCancelable(false); // 物理返回键，dialog 不消失
        setCanceledOnTouchOutside(false); // 点击外部，dialog 不消失
        // The listener runs before dismiss, so it is called while the dialog is still showing;
        // with a null listener the button just closes the dialog.
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setAgreementText();
    }

    public final void setAgreementText() {
        String agreement = SkwyCommonUtils.getResString(R.string.skwy_user_recharge_agree);
        String all = String.format(SkwyCommonUtils.getResString(R.string.skwy_dialog_recharge_agree_confirm_desc), agreement);
        // Finds the agreement title inside the formatted sentence so the link starts there. The
        // span runs to the end of the text, so any characters after the title are linked too.
        int index = all.indexOf(agreement);
        SpannableString spannableString = new SpannableString(all);
        // The color is read once and captured for the span's draw callback.
        final int color = SkwyCommonUtils.getResColor(R.color.skwy_design_color_brand_ffcc45);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWebView(getContext(), ImageUrlUtils.getHeader("disclaimer_recharge"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(color);
            }
        }, index, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textContent.setText(spannableString);
        // A transparent highlight hides the press flash, and LinkMovementMethod is needed for the
        // ClickableSpan to receive taps.
        binding.textContent.setHighlightColor(Color.TRANSPARENT);
        binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showWithListener(OnAgreeListener listener) {
        this.agreeListener = listener;
        show();
    }

    public interface OnAgreeListener {
        void onAgree();
    }

}

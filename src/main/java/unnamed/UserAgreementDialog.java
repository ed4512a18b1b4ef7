/*
 * An agreement dialog whose body text holds two tappable terms, each opening its page in a web
 * view through AppRouter. The agree button notifies the listener set by showWithListener, then
 * closes the dialog. setupViews builds the text once, from a format string with both terms filled
 * in.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogHelpAgreeBinding;
import androidx.annotation.NonNull;

/**
 * UserAgreementDialog - 用户协议确认弹窗
 * <p>
 * 展示用户协议和隐私条款，用户同意后回调
 */
public class UserAgreementDialog extends BaseBindingDialog<DialogHelpAgreeBinding> {

    /**
     * This field may stay null when the dialog is shown with plain show(), and agreeing then only
     * dismisses.
     */
    public AgreeListener agreeListener;

    public UserAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogHelpAgreeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogHelpAgreeBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        // 同意按钮
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    agreeListener.onAgree();
                }
                dismiss();
            }
        });

        // 设置可点击的协议文本
        setupAgreementText();
    }

    public final void setupAgreementText() {
        String userAgreement = SkwyCommonUtils.getResString(R.string.skwy_text_user_agreement);
        String privateAgreement = SkwyCommonUtils.getResString(R.string.skwy_login_privacy_symbol);

        // 组装文本内容
        String content = String.format(
                SkwyCommonUtils.getResString(R.string.skwy_login_dialog_content),
                userAgreement, privateAgreement);

        // 计算可点击区域的位置
        int type1Start = content.indexOf(userAgreement);
        // Offsets come from each term's first occurrence in the formatted text, and both terms
        // must appear, or indexOf gives -1 and setSpan throws. For example, the content Read A and
        // B with term A gives start 5 and end 6.
        int type1End = type1Start + userAgreement.length();
        int type2Start = content.indexOf(privateAgreement);
        int type2End = type2Start + privateAgreement.length();

        // 创建 Spannable
        SpannableString spanString = new SpannableString(content);
        // Resolved once and captured by both spans.
        final int color = SkwyCommonUtils.getResColor(R.color.skwy_white);

        // 设置用户协议点击
        ClickableSpan type1Span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.openWebView(getContext(), SkwyCommonUtils.getResString(R.string.skwy_url_user_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and paints the term in the resolved color.
                ds.setUnderlineText(false);
                ds.setColor(color);
            }
        };

        // 设置隐私条款点击
        ClickableSpan type2Span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.openWebView(getContext(), SkwyCommonUtils.getResString(R.string.skwy_url_private_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(color);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        spanString.setSpan(type1Span, type1Start, type1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(type2Span, type2Start, type2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textContent.setText(spanString);
        // A zero color is fully transparent, so tapping a term shows no highlight.
        binding.textContent.setHighlightColor(0);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示弹窗并设置同意回调
     *
     * @param listener 用户同意后的回调
     */
    public void showWithListener(AgreeListener listener) {
        // Stored before show so that the button's click handler sees this listener.
        this.agreeListener = listener;
        show();
    }

    /**
     * 用户同意回调接口
     */
    public interface AgreeListener {
        void onAgree();
    }
}

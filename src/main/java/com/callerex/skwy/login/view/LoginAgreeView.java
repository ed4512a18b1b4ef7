/*
 * Builds the login agreement line: a text with plain parts in a default colour and tappable links
 * that open web pages. When the service's isAgreeCheckEnabled flag is on, it also shows a select
 * image that the user can toggle, and that image decides isAgreed. Every constructor calls
 * initView, which inflates the binding, wires the toggle and then builds the spanned text into
 * tvAgreement. The flag is read again in buildAgreementText and isAgreed, so the code expects it
 * to stay the same for the view's whole life. clearAgreement drops the text and its link handling,
 * and reset only forwards to it.
 */
package com.callerex.skwy.login.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ViewLoginAgreeBinding;

import unnamed.AppRouter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

public class LoginAgreeView extends FrameLayout {

    /**
     * Set in initView before any other method runs; setAgree and isAgreed use it without a null
     * check.
     */
    public ViewLoginAgreeBinding binding;
    /**
     * Holds the last built text so clearAgreement can strip its spans; it is null after clearing
     * until buildAgreementText runs again.
     */
    public SpannableStringBuilder agreementText;

    public LoginAgreeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoginAgreeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginAgreeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = ViewLoginAgreeBinding.inflate(LayoutInflater.from(context), this, true);
        // When the flag is off, the select image keeps its layout visibility and gets no click
        // listener, so nothing in this view can toggle it.
        if (VestBagManager.getInstance().getService().isAgreeCheckEnabled()) {
            binding.ivAgreeSelect.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.ivAgreeSelect, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !binding.ivAgreeSelect.isSelected();
                    binding.ivAgreeSelect.setSelected(selected);
                }
            });
        }
        // An exception while building the text is only printed, so the view still finishes
        // construction with tvAgreement as inflated.
        try {
            buildAgreementText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建协议文字
     */
    public final void buildAgreementText() {
        // The pieces are joined in a fixed order, and every span range below is a running sum of
        // the lengths before it, so adding, removing or reordering a piece means moving every
        // later offset.
        String tip1, agreeText, prefixAndText, privateAgreeText, tipAndText, otherSdkAgreeText, tip2;
        if (VestBagManager.getInstance().getService().isAgreeCheckEnabled()) {
            tip1 = SkwyCommonUtils.getResString(R.string.skwy_text_login_new_phone_tip1);
            agreeText = SkwyCommonUtils.getResString(R.string.skwy_text_user_agreement);
            prefixAndText = SkwyCommonUtils.getResString(R.string.skwy_text_comma);
            privateAgreeText = SkwyCommonUtils.getResString(R.string.skwy_text_other_sdk_agree);
            tip2 = SkwyCommonUtils.getResString(R.string.skwy_text_login_new_phone_tip2);
            tipAndText = "和";
            otherSdkAgreeText = "隐私政策";
        } else {
            tip1 = "登录代表您已同意";
            agreeText = SkwyCommonUtils.getResString(R.string.skwy_text_user_agreement);
            tipAndText = SkwyCommonUtils.getResString(R.string.skwy_agree_and);
            otherSdkAgreeText = SkwyCommonUtils.getResString(R.string.skwy_text_user_private_agree);
            privateAgreeText = "";
            prefixAndText = "";
            tip2 = "";
        }
        // Example with lengths tip1 8, agreeText 6, tipAndText 1, otherSdkAgreeText 4,
        // prefixAndText 1 and privateAgreeText 6: plain [0,8), link [8,14), plain [14,15), link
        // [15,19), plain [19,20), link [20,26), then plain from 26 to the end.
        agreementText = SpannableStringBuilder.valueOf(tip1 + agreeText + tipAndText + otherSdkAgreeText
                + prefixAndText + privateAgreeText);
        // tip2 is left out of the offset sums, so it is coloured only by the last span, which runs
        // to agreementText.length().
        agreementText.append(tip2);
        agreementText.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_default)),
                0, tip1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.openWebView(getContext(), SkwyCommonUtils.getResString(R.string.skwy_url_user_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour is set after super so it replaces the link colour that super applies,
                // and underlining is turned off.
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_light));
                ds.setUnderlineText(false);
            }
        };
        agreementText.setSpan(clickableSpan1, tip1.length(), tip1.length()
                + agreeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_default)),
                tip1.length() + agreeText.length(), tip1.length() + agreeText.length() + tipAndText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.openWebView(getContext(), SkwyCommonUtils.getResString(R.string.skwy_url_private_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_light));
                ds.setUnderlineText(false);
            }
        };
        agreementText.setSpan(clickableSpan2, tip1.length() + agreeText.length() + tipAndText.length(),
                tip1.length() + agreeText.length() + tipAndText.length() + otherSdkAgreeText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_default)),
                tip1.length() + agreeText.length() + tipAndText.length() + otherSdkAgreeText.length(), tip1.length() + agreeText.length() + tipAndText.length() + otherSdkAgreeText.length() + prefixAndText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.openWebView(getContext(), SkwyCommonUtils.getResString(R.string.skwy_url_other_sdk_agree));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_light));
                ds.setUnderlineText(false);
            }
        };
        agreementText.setSpan(clickableSpan3, tip1.length() + agreeText.length() + tipAndText.length() + otherSdkAgreeText.length() + prefixAndText.length(),
                tip1.length() + agreeText.length() + tipAndText.length() + otherSdkAgreeText.length() + prefixAndText.length() + privateAgreeText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_agree_default)),
                tip1.length() + agreeText.length() + tipAndText.length() + otherSdkAgreeText.length() + prefixAndText.length() + privateAgreeText.length(), agreementText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(agreementText);
        // A transparent highlight stops the TextView from painting a background over a link while
        // it is pressed.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick, so
        // none of the links would open.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * With the check disabled there is no toggle to read, and agreement is always reported as
     * true.
     */
    public boolean isAgreed() {
        if (VestBagManager.getInstance().getService().isAgreeCheckEnabled()) {
            return binding.ivAgreeSelect.isSelected();
        }
        return true;
    }

    /**
     * Sets the selected state even when the flag is off, but isAgreed ignores it in that case.
     */
    public void setAgree(boolean agreed) {
        binding.ivAgreeSelect.setSelected(agreed);
    }

    /**
     * 清理协议
     */
    public final void clearAgreement() {
        // Spans are removed before the text is emptied, and the field is nulled so the next build
        // starts from a new builder.
        if (agreementText != null) {
            agreementText.clearSpans();
            agreementText.clear();
            agreementText = null;
        }
        if (binding != null) {
            binding.tvAgreement.setText("");
            // Dropping the movement method stops the TextView from routing taps to links.
            binding.tvAgreement.setMovementMethod(null);
        }
    }

    public void reset() {
        clearAgreement();
    }
}

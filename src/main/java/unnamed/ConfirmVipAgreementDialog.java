/*
 * Dialog that asks the user to confirm a VIP agreement. setupContent builds the agreement line
 * with a clickable link that opens a web page, and sends the affirm and cancel button clicks
 * through a throttled-click helper to onClick. onClick calls whichever of the two listeners
 * matches the tapped view, then dismisses the dialog unless dismissOnClick was turned off.
 * Listeners and the flag are set through the setters and are read at tap time.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogConfirmVipAgreementBinding;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * 确认VIP协议
 */
public final class ConfirmVipAgreementDialog extends BaseBindingDialog3<DialogConfirmVipAgreementBinding> implements View.OnClickListener {

    /**
     * Called when tvAffirm is tapped; if null, the tap only dismisses, and only when
     * dismissOnClick is set.
     */
    @Nullable
    public AffirmListener affirmListener;

    /**
     * Called when btn_cancel is tapped; null is allowed and is skipped.
     */
    @Nullable
    public CancelListener cancelListener;

    /**
     * When true (the default), every click handled by onClick ends in dismiss(), after any
     * listener has run.
     */
    public boolean dismissOnClick = true;

    @Override
    public void setupContent()  {
        // The link text is formatted into the agreement template, so the link's position is found
        // by searching the formatted string. For instance, a template "Agree to %s" with link text
        // "Terms" gives "Agree to Terms", so indexOf is 9 and the span covers 9 to 14.
        String text = SkwyCommonUtils.getResString(R.string.skwy_text_membership_center_agree_1);
        StringCompanionObject INSTANCE2 = StringCompanionObject.INSTANCE;
        String string2 = SkwyCommonUtils.getResString(R.string.skwy_text_membership_center_agree);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Object[] objArr = {text};
        String format = String.format(string2, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        SpannableString spannableString = new SpannableString(format);
        Intrinsics.checkNotNull(text);
        // indexOf returns the first occurrence, so the template must contain the link text; if it
        // does not, indexOf gives -1 and setSpan throws on that range.
        int indexOf = format.indexOf(text);
        spannableString.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // Opens the page whose URL HostUrlManager returns for the "v_vip_serve" key.
                AppRouter.openWebView(getContext(), HostUrlManager.getHeader("v_vip_serve"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                // Applied after super sets the default link style, so the link is drawn white with
                // no underline.
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                ds.setUnderlineText(false);
            }
        }, indexOf, text.length() + indexOf, 17);
        DialogConfirmVipAgreementBinding binding1 = this.binding;
        if (binding1 != null) {
            TextView textView = binding1.tvAgreement;
            if (textView != null) {
                // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod;
                // without it the link would show but not respond. Each binding access is
                // null-checked, so with no binding the text is simply left unset.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        DialogConfirmVipAgreementBinding binding2 = this.binding;
        if (binding2 != null) {
            TextView textView2 = binding2.tvAgreement;
            if (textView2 != null) {
                textView2.setText(spannableString);
            }
        }

        // Without a binding the buttons get no listener, so onClick can never fire.
        DialogConfirmVipAgreementBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // Both buttons send their clicks to onClick on this dialog. The helper is called in its
        // Kotlin default-argument form, so the trailing 2 and null are the default mask and
        // marker.
        ViewExtraKt.setThrottledClickListener$default(binding.tvAffirm, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.btnCancel, this, 0L, 2, null);
    }

    @Override
    @NotNull
    public DialogConfirmVipAgreementBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        DialogConfirmVipAgreementBinding inflate = DialogConfirmVipAgreementBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public ConfirmVipAgreementDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    @NotNull
    public final ConfirmVipAgreementDialog setCancelListener(@Nullable CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @NotNull
    public final ConfirmVipAgreementDialog setAffirmListener(@Nullable AffirmListener affirmListener) {
        this.affirmListener = affirmListener;
        return this;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != R.id.btn_cancel) {
            if (id == R.id.tvAffirm && this.affirmListener != null) {
                AffirmListener listener2 = this.affirmListener;
                Intrinsics.checkNotNull(listener2);
                listener2.onAffirm(this);
            }
        } else {
            CancelListener cancelListener = this.cancelListener;
            if (cancelListener != null) {
                Intrinsics.checkNotNull(cancelListener);
                cancelListener.onCancel(this);
            }
        }
        if (this.dismissOnClick) {
            dismiss();
        }
    }


    /**
     * Interface definition for a callback to be invoked when the cancel button is clicked.
     *
     * @see ConfirmVipAgreementDialog#setCancelListener(CancelListener)
     */
    public interface CancelListener {
        /**
         * Called when the cancel button is clicked.
         *
         * @param dialog The dialog that the cancel button is clicked on.
         */
        void onCancel(@Nullable ConfirmVipAgreementDialog dialog);
    }

    /**
     * Interface definition for a callback to be invoked when the affirm button is clicked.
     *
     * @see ConfirmVipAgreementDialog#setAffirmListener(AffirmListener)
     */
    public interface AffirmListener {
        /**
         * Called when the affirm button is clicked.
         *
         * @param dialog The dialog that the affirm button is clicked on.
         */
        void onAffirm(@Nullable ConfirmVipAgreementDialog dialog);
    }
}

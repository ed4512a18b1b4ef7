/*
 * Shows a confirm dialog whose message holds a tappable link span. Its confirm button opens
 * BindPhoneActivity, and its cancel button logs the user out and quits. Back presses and outside
 * touches cannot close it, so it ends through a button or through a DismissEvent delivered to
 * onEvent on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.login.activity.BindPhoneActivity;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class BindPhoneTipDialog extends ConfirmDialog2 {
    public BindPhoneTipDialog(@NonNull Context context) {
        super(context);
        SelectionToggle.addIfMissing(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setupContent() {
        super.setupContent();
        SpannableStringBuilder append = SpannableStringBuilder.valueOf("\u6839\u636e"
                + "\u300a\u79fb\u52a8\u4e92\u8054\u7f51\u5e94\u7528\u7a0b\u5e8f\u4fe1\u606f\u670d\u52a1\u7ba1\u7406\u89c4\u5b9a\u300b"
                + "\uff0c\u9700\u8981\u7ed1\u5b9a\u60a8\u7684\u624b\u673a\u53f7");
        // Span indices are fixed character offsets into the text above: 0 to 2 is white, 2 to 21
        // is the link, and 21 to the end is white, so editing the text means updating these
        // offsets.
        append.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 0, 2, 17);
        append.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The link opens a web view at the URL that HostUrlManager returns for its key.
                AppRouter.openWebView(BindPhoneTipDialog.this.getContext(), HostUrlManager.getHeader("2011wxb"));
            }

            // Draws the link in its own colour with no underline, replacing the default link
            // styling.
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_0091ff));
                textPaint.setUnderlineText(false);
            }
        }, 2, 21, 17);
        append.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 21, append.length(), 17);
        getConfirmTextView().setText(append);
        // Colour 0 is transparent, so tapping the link leaves no highlight behind.
        getConfirmTextView().setHighlightColor(0);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        getConfirmTextView().setMovementMethod(LinkMovementMethod.getInstance());
        setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_go_bind));
        setConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog2 confirmDialog) {
                AppRouter.openActivity(BindPhoneTipDialog.this.getContext(), BindPhoneActivity.class);
            }
        });
        setCancelText(SkwyCommonUtils.getResString(R.string.skwy_login_out));
        setCancelListener(new ConfirmDialog2.CancelListener() {
            @Override
            public void onCancel(ConfirmDialog2 confirmDialog) {
                UserManager.getInstance().logoutWithQuit(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissEvent dismissEvent) {
        dismiss();
    }
}

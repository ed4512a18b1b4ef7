/*
 * Shows a one-field dialog for a color value. The confirm and cancel views both send their clicks
 * to onClick, which tells them apart by view id. Cancel just dismisses. Confirm checks the entered
 * text with Color.parseColor before calling onConfirm. On a parse failure it logs an error, shows
 * a toast and returns without dismissing, so the user can correct the value and confirm again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogThemeColorInputBinding;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog asking for a hex color; passes it with a leading "#" to the callback once it parses.
 */
public final class ThemeColorInputDialog extends BaseBindingDialog3<DialogThemeColorInputBinding> implements View.OnClickListener {

    @NonNull
    public final ParamBlock<String, UnitObject> onConfirm;

    @SuppressWarnings("unchecked")
    public ThemeColorInputDialog(@NonNull Context context, @NonNull ParamBlock<? super String, UnitObject> onClickCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        // The cast only drops the wildcard: a callback declared for any supertype of String can
        // take the String this dialog passes.
        onConfirm = (ParamBlock<String, UnitObject>) onClickCallback;
    }


    @Override
    public void initViews() {
        // Both buttons share this dialog as their listener, so onClick must branch on the clicked
        // view's id.
        ViewExtraKt.setThrottledClickListener$default(binding.tvConfirm, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvCancel, this, 0L, 2, null);
    }

    @NonNull
    @Override
    public DialogThemeColorInputBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "viewGroup");
        // attachToRoot is false, so root only supplies layout parameters for the inflated views.
        DialogThemeColorInputBinding inflate = DialogThemeColorInputBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @NonNull
    public final ParamBlock<String, UnitObject> getOnConfirm() {
        return onConfirm;
    }

    @Override
    public void onClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.tv_cancel -> dismiss();
            case R.id.tv_confirm -> {
                // If the binding or the field is null, String.valueOf yields "null", which then
                // fails parsing as "#null" and takes the toast path.
                String content = String.valueOf(binding != null && binding.etInputContent != null
                        ? binding.etInputContent.getText() : null);
                try {
                    // Used only as a check; the parsed value is discarded. For example "ff8800"
                    // becomes "#ff8800" and passes, while "orange" becomes "#orange" and throws
                    // IllegalArgumentException, caught below.
                    Color.parseColor("#" + content);
                    onConfirm.invoke("#" + content);
                    dismiss();
                } catch (Exception e) {
                    // Exception is caught broadly, so a failure thrown from onConfirm also lands
                    // here and skips dismiss.
                    AppLogger.logError();
                    Toaster.show(R.string.skwy_theme_color_edit_fail);
                    return;
                }
            }
        }
    }
}

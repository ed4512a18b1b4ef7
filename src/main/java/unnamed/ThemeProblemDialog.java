/*
 * Shows a dialog built from the theme-problem layout binding and closes it on a click from its
 * cancel or confirm view. createBinding produces the binding that initViews expects to find in
 * viewBinding. initViews then registers this dialog as the confirm view's throttled click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogThemeProblemBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeProblemDialog extends BaseBindingDialog3<DialogThemeProblemBinding> implements View.OnClickListener {
    public ThemeProblemDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void initViews() {
        DialogThemeProblemBinding binding = viewBinding;
        // Fails fast if the binding has not been created yet.
        Intrinsics.checkNotNull(binding);
        // click interval left at its default
        ViewExtraKt.setThrottledClickListener$default(binding.tvConfirm, this, 0L, 2, null);
    }

    @Override
    @NotNull
    public DialogThemeProblemBinding createBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false, so the inflated layout is returned without being added to
        // viewGroup.
        DialogThemeProblemBinding binding = DialogThemeProblemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Any other view id is ignored and the dialog stays open.
        if(view.getId() == R.id.tv_cancel || view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}

/*
 * Shows an account-limit notice whose only interaction is the tvGotIt view, which closes the
 * dialog; inflateBinding builds the layout binding and onViewBound attaches that click handler to
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hwc.app.build.databinding.DialogAccountLimitAlertBinding;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 账户限制提示弹窗
 */
public final class AccountLimitAlertDialog extends BaseBindingDialog3<DialogAccountLimitAlertBinding> {
    @NotNull
    public final Context context;
    
    public AccountLimitAlertDialog(@NotNull
    Context ctx) {
        super(ctx);
        // The context is also kept in a public field and returned by getCtx.
        context = ctx;
    }
    
    @NotNull
    public final Context getCtx() {
        return context;
    }
    
    @Override
    public void onViewBound() {
        ViewExtraKt.setClickListener(binding.tvGotIt, view -> dismiss());
    }
    
    @Override
    @Nullable
    public DialogAccountLimitAlertBinding inflateBinding(@NotNull
    LayoutInflater inflater, @Nullable
    ViewGroup group) {
        // Passing false leaves the inflated view unattached to group.
        return DialogAccountLimitAlertBinding.inflate(inflater, group, false);
    }
}

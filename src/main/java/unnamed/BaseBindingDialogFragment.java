/*
 * Base for dialog fragments whose views come from a subclass-built BindingHolder: onCreateView
 * asks createBinding for it, stores it, passes it to onBindingCreated and returns its root as the
 * view. The stored binding is non-null only from onCreateView until onDestroyView clears it, so
 * subclasses should read getBinding only while the view exists. onViewCreated then calls the
 * onDialogReady hook, and onStart sets up the dialog window each time the fragment starts.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 基础弹窗
 */
public abstract class BaseBindingDialogFragment<T extends BindingHolder> extends DialogFragment {

    public BaseBindingDialogFragment() {
        // The style is set in the constructor so it is already in place when the dialog is
        // created.
        setStyle(1, R.style.Dialog);
    }

    @Nullable
    public T binding;
    @Nullable
    public final T getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable T binding) {
        this.binding = binding;
    }

    @NotNull
    public abstract T createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        T createBinding = createBinding(inflater, container);
        this.binding = createBinding;
        onBindingCreated(createBinding);
        return createBinding.getRoot();
    }

    public void onBindingCreated(@NotNull T binding) {
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
    }

    /**
     * Hook called at the end of onViewCreated.
     */
    public void onDialogReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field drops the reference to the destroyed views; anything reading binding
        // after this gets null.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog and getWindow can return null, for example when the fragment is not shown as a
        // dialog, so each window call is guarded.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.setGravity(80);
        }
        if (window != null) {
            window.setLayout(-1, -2);
        }
        if (window != null) {
            window.setWindowAnimations(R.style.anim_dialog_bottom_enter);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        onDialogReady();
    }
}

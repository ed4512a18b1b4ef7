package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFullScreenBottomEnterDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullScreenBottomEnterDialogFragment.kt\ncom/hwc/skwy/voiceroom/slice/dialog/FullScreenBottomEnterDialogFragment\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,84:1\n27#2:85\n*S KotlinDebug\n*F\n+ 1 FullScreenBottomEnterDialogFragment.kt\ncom/hwc/skwy/voiceroom/slice/dialog/FullScreenBottomEnterDialogFragment\n*L\n56#1:85\n*E\n")
public abstract class FullScreenBottomDialogFragment<T extends BindingHolder> extends DialogFragment {

    @Nullable
    public T binding;

    @NotNull
    public abstract T createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void initView() {
    }

    public void onBindingReady(@NotNull T binding) {
        // subclass can setClickListener / bind data
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.FullScreenDialogStyle);
        setCancelable(true);
    }


    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        dialog.setCanceledOnTouchOutside(true);
        // The window can be null, and then all window setup is skipped.
        Window window = dialog.getWindow();
        if (window != null) {
            // 让 Dialog 内容自己处理 Insets，而不是 Dialog 框架
            WindowCompat.setDecorFitsSystemWindows(window, false);

            // A transparent background and zero dim leave only the content visible, with nothing
            // dimmed behind it.
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(background);
            window.setDimAmount(0f);

            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attrs.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 底部居中
            attrs.windowAnimations = R.style.anim_dialog_bottom_enter;
            window.setAttributes(attrs);

            // Lets the window extend past the screen and system bar bounds, so the content lays
            // itself out against insets.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Insets are requested again before every draw so the content receives them once the
        // dialog window exists. Returning true never cancels a draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Dialog dialog = FullScreenBottomDialogFragment.this.getDialog();
                Window window = null;
                if (null != dialog) {
                    window = dialog.getWindow();
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.requestApplyInsets();
                    }
                }
                return true;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // onBindingReady runs before the root is returned, so subclasses can bind before
        // onViewCreated and initView.
        T binding = createBinding(inflater, container);
        this.binding = binding;
        onBindingReady(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep destroyed views.
        this.binding = null;
    }

    @Nullable
    public final T getBinding() {
        return binding;
    }

    public final void setBinding(@Nullable T binding) {
        this.binding = binding;
    }
}

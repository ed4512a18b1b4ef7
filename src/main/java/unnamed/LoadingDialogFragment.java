/*
 * Shows a full-window loading dialog and holds back dismissal until enough time has passed since
 * show. show records the time. dismiss either closes the dialog at once or posts a delayed message
 * to a LoadingHandler, and that handler calls dismiss again when the message arrives, so an early
 * request is retried until the time has passed. The window is configured in onCreateView before
 * the layout is inflated. A tap on the root view cancels the dialog only while
 * cancelOnTouchOutside is set, and onDismiss forwards to an optional listener. onDestroy clears
 * pending messages so that no retry runs afterwards.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import hwc.app.build.databinding.DialogLoadingBinding;

import java.lang.ref.WeakReference;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Full-screen, transparent loading dialog. Once shown, it stays up for at least
 * MIN_SHOW_DURATION_MS even when dismiss is called sooner.
 */
@SourceDebugExtension("SMAP\nSKWYLoadingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SKWYLoadingDialog.kt\ncom/hwc/skwy/common/dialog/SKWYLoadingDialog\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,104:1\n27#2:105\n*S KotlinDebug\n*F\n+ 1 SKWYLoadingDialog.kt\ncom/hwc/skwy/common/dialog/SKWYLoadingDialog\n*L\n71#1:105\n*E\n")
public final class LoadingDialogFragment extends DialogFragment {
    /**
     * A call to dismiss 200 ms after showing is retried after 500 - 200 + 100 = 400 ms, which is
     * 600 ms after showing.
     */
    public static final long MIN_SHOW_DURATION_MS = 500L;
    /**
     * newInstance returns a fragment with cancelable true and cancelOnTouchOutside false; the
     * setters change these values.
     */
    @NotNull
    public static final DialogCompanion Companion = new DialogCompanion(null);
    /**
     * Set in onCreateView and read in onViewCreated. Both places throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public DialogLoadingBinding binding;

    /**
     * Called with no arguments after every onDismiss; whatever invoke returns is ignored.
     */
    @Nullable
    public ResultSupplier<UnitObject> onDismissListener;
    /**
     * Written only in show; dismiss measures the elapsed wall-clock time from this value.
     */
    public long showTimeMillis;
    /**
     * Copied onto the Dialog once in setupWindow. onRootClick also reads it at tap time, so a
     * change after the view exists still affects taps on the root view, while the Dialog's own
     * outside-touch setting keeps the earlier value.
     */
    public boolean cancelOnTouchOutside;
    /**
     * Also copied onto the Dialog only in setupWindow, so a change after onCreateView does not
     * reach a dialog that is already set up.
     */
    public boolean cancelable = true;

    /**
     * Holds the lazily built LoadingHandler; getHandler reads it through getValue, in dismiss and
     * in onDestroy.
     */
    @NotNull
    public final ValueHolder handler;

    public LoadingDialogFragment() {
        LoadingDialogFragment fragment = this;
        // The lambda captures this fragment, and createHandler wraps it in a WeakReference, so the
        // handler does not hold the fragment strongly.
        handler = LazyKt.lazy(() -> createHandler(fragment));
    }

    public static final LoadingHandler createHandler(LoadingDialogFragment fragment) {
        return new LoadingHandler(fragment);
    }

    /**
     * Uses Dialog.cancel rather than this class's dismiss, so a tap closes the dialog without the
     * minimum display time. Does nothing when the flag is off or there is no dialog.
     */
    public static final void onRootClick(LoadingDialogFragment fragment, View view) {
        if (fragment.cancelOnTouchOutside) {
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
    @Override
    public void dismiss() {
        // If the dialog was never shown through show, showTimeMillis is 0, the elapsed time is
        // huge, and this branch runs at once. Each early call posts its own message, so several
        // early calls lead to several retries.
        if (System.currentTimeMillis() - showTimeMillis >= MIN_SHOW_DURATION_MS) {
            super.dismiss();
        } else {
            // Keep the dialog on screen for at least the minimum duration
            getHandler().sendEmptyMessageDelayed(
                0,
                MIN_SHOW_DURATION_MS - (System.currentTimeMillis() - showTimeMillis) + 100
            );
        }
    }

    @Override
    public void show(@NotNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        super.show(manager, tag);
        // The timestamp is set after super.show returns, so the minimum duration counts from the
        // end of this call.
        showTimeMillis = System.currentTimeMillis();
    }

    public final void setupWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The flag serves as both value and mask, so only the fullscreen bit changes and
                // the window's other flags stay as they were.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Dialog dialogForFeature = getDialog();
                if (dialogForFeature != null) {
                    // The feature must be requested before the dialog has content, which holds
                    // because onCreateView calls this before returning its view.
                    dialogForFeature.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                // getDialog is fetched again for each step, and any step whose lookup returns null
                // is skipped on its own.
                Dialog dialogForCanceledOnTouch = getDialog();
                if (dialogForCanceledOnTouch != null) {
                    dialogForCanceledOnTouch.setCanceledOnTouchOutside(cancelOnTouchOutside);
                }
                Dialog dialogForCancelable = getDialog();
                if (dialogForCancelable != null) {
                    dialogForCancelable.setCancelable(cancelable);
                }
                // Removing the decor padding lets the MATCH_PARENT size set below reach the
                // window's edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                // A transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The attributes are edited on the returned object and then passed back through
                // setAttributes, which applies the new size and gravity to the window.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }


    public final LoadingHandler getHandler() {
        // The cast relies on the lambda given in the constructor, which always builds a
        // LoadingHandler.
        return (LoadingHandler) handler.getValue();
    }

    public final boolean getCancelable() {
        return cancelable;
    }

    public final void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }


    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setOnDismissListener(@Nullable ResultSupplier<UnitObject> onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    public final ResultSupplier<UnitObject> getOnDismissListener() {
        return onDismissListener;
    }

    public final boolean getCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    @Override
    @NotNull
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup group,
            @Nullable Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setupWindow();
        // Inflates with attachToParent false; DialogFragment then uses the returned root view as
        // the dialog's content.
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater(), group, false);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public void onDestroy() {
        // Passing null removes every queued message and callback, so a retry posted by an early
        // dismiss cannot reach a destroyed fragment.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The base class handles the dismissal first; the listener is called only after that.
        super.onDismiss(dialog);
        ResultSupplier<UnitObject> onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.invoke();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogLoadingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LoadingDialogFragment loadingDialogFragment = this;
        // The window fills the screen, so taps land on this root view, and onRootClick applies the
        // cancelOnTouchOutside rule itself.
        binding.getRoot().setOnClickListener(clickedView -> onRootClick(loadingDialogFragment, clickedView));
    }

    public static final class DialogCompanion {
        public DialogCompanion() {
        }

        @NotNull
        public final LoadingDialogFragment newInstance() {
            return new LoadingDialogFragment();
        }

        /**
         * Takes a marker that is not used and delegates to the no-argument constructor; the
         * Companion field passes null here.
         */
        public DialogCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Every message, whatever its what code, leads to one more dismiss attempt on the fragment.
     */
    public static final class LoadingHandler extends MainThreadHandler {
        @NotNull
        public final WeakReference<LoadingDialogFragment> fragmentRef;

        public LoadingHandler(
                @NotNull LoadingDialogFragment fragment
        ) {
            super();
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            // If the fragment has already been garbage collected, the reference returns null and
            // the message is dropped.
            LoadingDialogFragment loadingDialogFragment = fragmentRef.get();
            if (loadingDialogFragment != null) {
                loadingDialogFragment.dismiss();
            }
        }
    }
}

/*
 * Dialog fragment that hosts an AppCompatDialog styled with the fragment's theme, and applies the
 * DialogFragment style constants to that dialog itself instead of through the base class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.LayoutRes;

public class CustomDialogFragment extends DialogFragment {

    public CustomDialogFragment() {
        super();
    }

    /**
     * Passes the layout to DialogFragment, which inflates it as the fragment's content view.
     */
    public CustomDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds an AppCompatDialog with this fragment's theme instead of the default dialog.
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // AppCompatDialog gets its style handled here. STYLE_NO_INPUT adds its flags and then shares
        // the window-feature request. STYLE_NORMAL changes nothing.
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog customDialog = (AppCompatDialog) dialog;
            switch (style) {
                case STYLE_NO_INPUT:
                    dialog.getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // fall through
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    // Goes through supportRequestWindowFeature so the AppCompat delegate, not the
                    // bare window, receives the feature request.
                    customDialog.supportRequestWindowFeature(1);
                    break;
            }
        } else {
            // Any other Dialog type, such as one returned by a subclass's onCreateDialog, gets
            // DialogFragment's default style handling.
            super.setupDialog(dialog, style);
        }
    }

}

/*
 * Permission helper that shows the EasyPermissions rationale dialog with the given texts, theme,
 * request code and permissions, and skips it when one is already attached. Subclasses supply the
 * fragment manager through getFragmentManager.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public abstract class PermissionsRationaleHelper<T> extends ContextHolder2<T> {

    public static final String TAG = "BSPermissionsHelper";

    public PermissionsRationaleHelper(@NonNull T host) {
        super(host);
    }

    @Override
    public void requestPermissionsNative(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int uiTheme,
                                         int requestCode, @NonNull String... perms) {

        // Show rationale only if there's no existing dialog
        FragmentManager fragmentManager = getFragmentManager();
        // The same tag is used for lookup and for showing, which is how a second request finds a
        // dialog that is already up.
        String rationaleDialogTag = "RationaleDialogFragmentCompat";
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(rationaleDialogTag);
        // instanceof is false for null, so when no fragment has the tag a new dialog is shown.
        if (!(fragmentByTag instanceof RationaleDialogFragmentCompat)) {
            // showAllowingStateLoss lets the dialog be committed even after the host has saved its
            // state.
            RationaleDialogFragmentCompat.newInstance(
                    rationale,
                    positiveButton,
                    negativeButton,
                    uiTheme,
                    requestCode,
                    perms).showAllowingStateLoss(fragmentManager, rationaleDialogTag);
        } else {
            Log.d(TAG, "Found existing fragment, not showing rationale.");
        }
    }

    /**
     * Get the fragment manager.
     */
    public abstract FragmentManager getFragmentManager();
}

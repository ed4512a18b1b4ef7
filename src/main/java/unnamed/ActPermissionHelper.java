/*
 * Handles permissions for an Activity held by ContextHolder2. Checks and requests go through
 * ActivityCompat on that activity. A rationale is shown as an EasyPermissions
 * RationaleDialogFragment on the activity's framework FragmentManager, after a tag lookup that
 * keeps repeated calls from stacking dialogs.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

// 活动权限帮助器：内部处理activity相关的权限需要
public class ActPermissionHelper extends ContextHolder2<Activity> {

    public static final String TAG = "ActPermissionHelper";

    public ActPermissionHelper(Activity activity) {
        super(activity);
    }

    @Override
    public boolean hasPermission(@NonNull String perm) {
        // Returns ActivityCompat's answer to whether a rationale should be shown for perm on the
        // held activity.
        return ActivityCompat.shouldShowRequestPermissionRationale(getValue(), perm);
    }

    @Override
    public void requestPermissions(int code, @NonNull String... perms) {
        // The code comes back in the activity's onRequestPermissionsResult, so callers match
        // results on the same value.
        ActivityCompat.requestPermissions(getValue(), perms, code);
    }

    @Override
    public Context getContext3() {
        return getValue();
    }

    @Override
    public void requestPermissionsNative(@NonNull String rationale, @NonNull String positiveButton,
                              @NonNull String negativeButton, @StyleRes int code,
                              int style, @NonNull String... perms) {
        // Uses the framework android.app FragmentManager, not the AndroidX one, so both the tag
        // lookup and the dialog live there; showAllowingStateLoss lets the dialog be committed
        // even after the activity's state is saved.
        final FragmentManager fragmentManager = getValue().getFragmentManager();

        // 存在时不呈现对话框
        android.app.Fragment fragment = fragmentManager.findFragmentByTag("RationaleDialogFragment");
        // A fragment already under the tag means a rationale is on screen, so returning avoids a
        // second dialog.
        if (fragment instanceof pub.devrel.easypermissions.RationaleDialogFragment) {
            Log.d(TAG, "Found existing fragment, not showing rationale.");
            return;
        }

        // 显示理由DialogFragment
        pub.devrel.easypermissions.RationaleDialogFragment.newInstance(positiveButton, negativeButton, rationale, code, style, perms)
                .showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
    }

}

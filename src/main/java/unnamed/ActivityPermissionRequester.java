/*
 * Adapts an AppCompatActivity, which the base helper holds and returns through getValue(), to the
 * permission-rationale helper. Rationale checks and permission requests go through ActivityCompat,
 * and the context and support fragment manager come from the same activity.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;

public class ActivityPermissionRequester extends PermissionsRationaleHelper<AppCompatActivity> {
    public ActivityPermissionRequester(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public boolean hasPermission(@NonNull String permission) {
        // Returns the rationale flag from ActivityCompat for this activity and permission, not the
        // result of a grant check.
        return ActivityCompat.shouldShowRequestPermissionRationale(getValue(), permission);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        // The system reports the outcome to this activity's onRequestPermissionsResult under the
        // same requestCode.
        ActivityCompat.requestPermissions(getValue(), permissions, requestCode);
    }

    @Override
    public Context getContext3() {
        return getValue();
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getValue().getSupportFragmentManager();
    }
}

package unnamed;

import androidx.fragment.app.Fragment;

import com.callerex.skwy.base.activity.BaseActivity;

/** A permission request run for a view (PermissionRequest2.CropFragment) by a presenter. */
public interface PermissionCallbacks {

    interface View {
        /** The permissions were not granted. */
        void onPermissionFailed();

        /** The permissions were granted: go on with the request. */
        void dispatchRequest();
    }

    interface Presenter {
        void requestPermissions(Fragment fragment, String... permissions);

        /** Re-checks the permissions after returning from the app settings page. */
        void refreshPermissions();

        void openNotificationSettings(BaseActivity activity);

        PermissionRequester getPermissionHelper();

        void onResume();

        void setPermissionsReliable(boolean permissionsReliable);

        void onDestroy();
    }
}

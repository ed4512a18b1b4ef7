package unnamed;

import androidx.fragment.app.Fragment;

/** Requests permissions for a fragment (PermissionRequester). */
public interface PermissionContract {

    interface Listener {
        void requestPermissions(Fragment fragment, String... permissions);

        /** Re-checks the pending permissions after returning from the settings page. */
        void onActivityResult();

        void onDestroy();
    }
}

/*
 * Adapts a Fragment to PermissionsRationaleHelper by forwarding each hook to the fragment returned
 * by getValue. The hooks covered are the rationale check, the permission request, the hosting
 * activity used as context, and the fragment manager.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;

public class FragmentPermissionRequester extends PermissionsRationaleHelper<Fragment>
{
    public FragmentPermissionRequester(@NonNull Fragment fragment)
    {
        super(fragment);
    }

    @Override
    public boolean hasPermission(@NonNull String permission)
    {
        return getValue().shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void requestPermissions(int requestCode,
                          @NonNull String... perms)
    {
        getValue().requestPermissions(perms, requestCode);
    }

    @Override
    public Context getContext3()
    {
        return getValue().getActivity();
    }

    @Override
    public FragmentManager getFragmentManager()
    {
        // Uses the child manager, so fragments shown through it belong to the wrapped fragment
        // rather than to its activity.
        return getValue().getChildFragmentManager();
    }
}

package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentPermissionRequester extends PermissionsRationaleHelper<Fragment>
{
    public FragmentPermissionRequester(@NotNullable Fragment fragment)
    {
        super(fragment);
    }

    @Override
    public boolean hasPermission(@NotNullable String permission)
    {
        // Returns the shouldShowRequestPermissionRationale result for the permission, not whether
        // it is granted.
        return getHost().shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void requestPermissions(int requestCode,
                          @NotNullable String... perms)
    {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public Context getContext3()
    {
        // getActivity() is null while the fragment is not attached.
        return getHost().getActivity();
    }

    @Override
    public FragmentManager getFragmentManager()
    {
        // The child manager ties anything shown through it to this fragment.
        return getHost().getChildFragmentManager();
    }
}

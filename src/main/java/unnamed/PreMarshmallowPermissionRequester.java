/*
 * Permission helper for hosts on API levels below 23, where runtime permission requests do not
 * exist. hasPermission reports false, and both request methods throw IllegalStateException. The
 * host comes from ContextHolder2 and must be an Activity or an androidx Fragment for getContext3
 * to resolve a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.annotation.AttrRes;

public class PreMarshmallowPermissionRequester<T> extends ContextHolder2<T> {

    public PreMarshmallowPermissionRequester(@NonNull T host) {
        super(host);
    }

    @Override
    public boolean hasPermission(@NonNull String perm) {
        return false;
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        // Pre-Marshmallow this should definitely not be called.
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext3() {
        if (getValue() instanceof Activity) {
            return (Activity) getValue();
        } else if (getValue() instanceof Fragment) {
            // Fragment.getContext returns null while the fragment is not attached, so callers may
            // receive null here.
            return ((Fragment) getValue()).getContext();
        } else {
            // Any other host type, such as a non-Activity Context, ends here.
            throw new IllegalStateException("Unknown host: " + getValue());
        }
    }

    @Override
    public void requestPermissionsNative(@NonNull String rationale,
                                                @NonNull String positiveButton,
                                                @NonNull String negativeButton,
                                                @AttrRes int theme,
                                                int requestCode,
                                                @NonNull String... perms) {
        // Pre-Marshmallow this should definitely not be called.
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }
}

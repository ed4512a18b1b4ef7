package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;

public final class FragmentLifecycleHelper {
    @ExperimentalApi4
    public static void onPreAttached(FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks, @NonNull Fragment fragment, boolean isInner) {
    }

    @ExperimentalApi4
    public static void onPreDetached(FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks, @NonNull Fragment fragment, boolean isInner) {
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentLifecycleHelper {
    @ExperimentalApi4
    public static void onPreAttached(FragmentManager.o0OoOo0 lifecycleCallbacks, @NonNull Fragment fragment, boolean isInner) {
    }

    @ExperimentalApi4
    public static void onPreDetached(FragmentManager.o0OoOo0 lifecycleCallbacks, @NonNull Fragment fragment, boolean isInner) {
    }
}

/*
 * Two main-thread hooks for the moments before a fragment is attached and before it is detached;
 * both bodies are empty, so calling them changes nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

public final class FragmentLifecycleHelper {
    @MainThread
    public static void onPreAttached(FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks, @NonNull Fragment fragment, boolean isInner) {
    }

    @MainThread
    public static void onPreDetached(FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks, @NonNull Fragment fragment, boolean isInner) {
    }
}

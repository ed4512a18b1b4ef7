/*
 * Main-thread callback reporting a fragment attached to a given FragmentManager, with both
 * arguments non-null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

public interface FragmentAttachListener {
    @MainThread
    void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment);
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;

/**
 * Receives each attached fragment with its FragmentManager; neither is null.
 */
public interface FragmentAttachListener {
    @ExperimentalApi4
    void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment);
}

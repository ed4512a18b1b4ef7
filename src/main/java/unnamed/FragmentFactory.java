/*
 * Builds a non-null Fragment for the given ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;

public interface FragmentFactory {

    @NonNull
    Fragment createFragment(@NonNull ViewGroup viewGroup);
}

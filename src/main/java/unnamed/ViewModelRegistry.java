/*
 * Keeps ViewModels keyed by string in an insertion-ordered map that the getter hands out directly,
 * so callers add and read entries through it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class ViewModelRegistry extends BaseViewModel {
    @NotNull
    public final Map<String, androidx.lifecycle.ViewModel> getViewModels() {
        return viewModels;
    }

    @NotNull
    public final Map<String, androidx.lifecycle.ViewModel> viewModels = new LinkedHashMap<>();
}

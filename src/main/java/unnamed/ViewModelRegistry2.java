package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds view models by key in insertion order. Any model removed by clearAll or replaced by put
 * has clear() called on it from here.
 */
public class ViewModelRegistry2 {

    @NonNull2
    public final Map<String, BaseViewModel> viewModels = new LinkedHashMap();

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    public final void clearAll() {
        Iterator<BaseViewModel> it = viewModels.values().iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
        viewModels.clear();
    }

    @Nullable3
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final BaseViewModel get(@NonNull2 String key) {
        Intrinsics.OooOOOo(key, "key");
        return viewModels.get(key);
    }

    @NonNull2
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final Set<String> keys() {
        // Returns a copy, so callers can iterate over it while entries are added or removed.
        return new HashSet<>(viewModels.keySet());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void put(@NonNull2 String key, @NonNull2 BaseViewModel viewModel) {
        Intrinsics.OooOOOo(key, "key");
        Intrinsics.OooOOOo(viewModel, "viewModel");
        BaseViewModel oldViewModel = viewModels.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.clear();
        }
    }
}

package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds view models by key in insertion order. Any model removed by clearAll or replaced by put
 * has clear() called on it from here.
 */
public class ViewModelRegistry2 {

    @NotNull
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

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final BaseViewModel get(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return viewModels.get(key);
    }

    @NotNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final Set<String> keys() {
        // Returns a copy, so callers can iterate over it while entries are added or removed.
        return new HashSet<>(viewModels.keySet());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void put(@NotNull String key, @NotNull BaseViewModel viewModel) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        BaseViewModel oldViewModel = viewModels.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.clear();
        }
    }
}

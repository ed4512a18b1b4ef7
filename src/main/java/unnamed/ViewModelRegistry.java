package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class ViewModelRegistry extends BaseViewModel {
    @NotNull
    public final Map<String, androidx.lifecycle.o0Oo0oo> getViewModels() {
        return viewModels;
    }

    @NotNull
    public final Map<String, androidx.lifecycle.o0Oo0oo> viewModels = new LinkedHashMap<>();
}

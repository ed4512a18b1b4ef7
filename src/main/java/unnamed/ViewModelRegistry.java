package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelRegistry extends BaseViewModel {
    @NonNull2
    public final Map<String, androidx.lifecycle.o0Oo0oo> getViewModels() {
        return viewModels;
    }

    @NonNull2
    public final Map<String, androidx.lifecycle.o0Oo0oo> viewModels = new LinkedHashMap<>();
}

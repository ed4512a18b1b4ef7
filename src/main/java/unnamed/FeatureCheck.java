package unnamed;

import android.annotation.SuppressLint;

public final class FeatureCheck {

    /**
     * Delegates to the shared FeatureFlags instance. The lint suppression covers the restricted
     * call.
     */
    @SuppressLint("RestrictedApi")
    public static final boolean isEnabled() {
        return androidx.arch.core.executor.ArchTaskExecutor.getInstance().isEnabled();
    }
}

package unnamed;

import android.annotation.SuppressLint;

public final class FeatureCheck {

    /**
     * True on the main thread, as the shared ArchTaskExecutor reports it. The lint suppression
     * covers the restricted call.
     */
    @SuppressLint("RestrictedApi")
    public static final boolean isEnabled() {
        return androidx.arch.core.executor.ArchTaskExecutor.getInstance().isMainThread();
    }
}

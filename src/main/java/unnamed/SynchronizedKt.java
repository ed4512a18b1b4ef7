package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedKt {
    /**
     * Runs action while holding the lock's monitor. Both ExperimentalMarker calls sit in finally
     * blocks, so they run even when action throws.
     */
    public static final <T> T withLock(@NotNull LockObject lock, @NotNull ResultSupplier<? extends T> action) {
        T t;
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            synchronized (lock) {
                try {
                    t = action.invoke();
                } finally {
                    ExperimentalMarker.onPageSelected(1);
                }
            }
        } finally {
            ExperimentalMarker.onProgress(1);
        }
        return t;
    }
}

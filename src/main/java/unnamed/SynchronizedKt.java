package unnamed;

import kotlin.jvm.internal.InlineMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedKt {
    /**
     * Runs action while holding the lock's monitor. Both InlineMarker calls sit in finally
     * blocks, so they run even when action throws.
     */
    public static final <T> T withLock(@NotNull Object lock, @NotNull ResultSupplier<? extends T> action) {
        T t;
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            synchronized (lock) {
                try {
                    t = action.invoke();
                } finally {
                    InlineMarker.finallyStart(1);
                }
            }
        } finally {
            InlineMarker.finallyEnd(1);
        }
        return t;
    }
}

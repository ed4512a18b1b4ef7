/*
 * Runs a supplied block while holding this instance's monitor and returns the block's result.
 * Blocks given to one runner therefore never overlap, and an exception from a block still releases
 * the lock.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedRunner {
    public final <T> T runSynchronized(@NotNull ResultSupplier<? extends T> block) {
        T t;
        // A null block fails here before the lock is taken.
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            synchronized (this) {
                try {
                    t = block.invoke();
                } finally {
                    kotlin.jvm.internal.InlineMarker.finallyStart(1);
                }
            }
        } finally {
            kotlin.jvm.internal.InlineMarker.finallyEnd(1);
        }
        return t;
    }
}

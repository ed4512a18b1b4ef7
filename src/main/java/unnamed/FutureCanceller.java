/*
 * Coroutine cancel handler that cancels a wrapped Future without interrupting it, but only when
 * invoked with a non-null cause.
 */
package unnamed;

import java.util.concurrent.Future;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FutureCanceller implements kotlinx.coroutines.CancelHandler {

    @NotNull
    public final Future<?> future;

    public FutureCanceller(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override // kotlinx.coroutines.CancelHandler
    public void invoke(@Nullable Throwable cause) {
        // With a null cause the future is left alone. cancel(false) lets a task that is already
        // running finish.
        if (cause != null) {
            this.future.cancel(false);
        }
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}

/*
 * Cancels the wrapped future, without interrupting a running task, only when cancellation arrives
 * with a non-null cause.
 */
package unnamed;

import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureCanceller2 extends JobAwareBase {
    @NotNull
    public final Future<?> future;

    public FutureCanceller2(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        if (cause != null) future.cancel(false);
    }
}

/*
 * Adapts a Future to a coroutine DisposableHandle so that disposing the handle cancels the future.
 */
package unnamed;

import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableFutureHandle implements DisposableHandle {
    @NotNull
    public final Future<?> future;

    public DisposableFutureHandle(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false lets a task that has already started run to completion; only tasks that
        // have not yet started are prevented from running.
        future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}

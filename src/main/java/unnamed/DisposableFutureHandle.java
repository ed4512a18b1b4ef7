package unnamed;

import java.util.concurrent.Future;

public final class DisposableFutureHandle implements CancelHandler {
    @NonNull2
    public final Future<?> future;

    public DisposableFutureHandle(@NonNull2 Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // With false, a task that is already running is not interrupted. Calling this more than
        // once has no further effect.
        future.cancel(false);
    }

    @Override
    @NonNull2
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}

package unnamed;

import java.util.concurrent.Future;

public final class FutureCanceller2 extends JobAwareBase {
    @NonNull2
    public final Future<?> future;

    public FutureCanceller2(@NonNull2 Future<?> future) {
        this.future = future;
    }

    /**
     * A null cause means normal completion and leaves the future alone. false lets a running task
     * finish rather than interrupting it.
     */
    @Override
    public void onCancel(@Nullable3 Throwable cause) {
        if (cause != null) future.cancel(false);
    }
}

package unnamed;
import org.jetbrains.annotations.NotNull;

public final class DelayedCancellableContinuation<U, T extends U> extends ContinuationScopeBase<T> implements Runnable {

    @PlainField
    public final long timeMillis;

    public DelayedCancellableContinuation(long timeMillis, @NotNull ContinuationHandle<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    @NotNull
    public String describeState() {
        return super.describeState() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        // When run, cancels with a timeout error built from timeMillis and the delay support of
        // this context.
        cancelWith(TimeoutErrors.create(this.timeMillis, DelaySupport.getDelay(getContext()), this));
    }
}

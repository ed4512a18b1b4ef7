/*
 * A coroutine scope that runs in the context of the continuation it wraps. When run as a Runnable,
 * it cancels itself with the exception TimeoutKt.create builds from timeMillis and the context's
 * Delay.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import org.jetbrains.annotations.NotNull;

public final class DelayedCancellableContinuation<U, T extends U> extends ScopeCoroutine<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public DelayedCancellableContinuation(long timeMillis, @NotNull Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    @NotNull
    public String describeState() {
        // Appends the limit to the inherited state text, for example ending in (timeMillis=500).
        return super.describeState() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        cancelWith(TimeoutKt.create(this.timeMillis, DelayKt.getDelay(getContext()), this));
    }
}

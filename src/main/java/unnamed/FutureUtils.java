/*
 * Ties a Future to coroutine objects. bindFutureToJob hands the continuation and a tw wrapping the
 * future to bx.OooO0OO. launchFromFuture registers a uw wrapping the future on the Job through
 * h23.OooOooO and returns the resulting DisposableHandle.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.DisposableHandle;

/**
 * Future 与协程的桥接工具。
 */
public final class FutureUtils {

    /** 协程被取消时，同时取消该 Future。 */
    public static final void bindFutureToJob (
            @NotNull kotlinx.coroutines.CancellableContinuation<?> $this$bindFutureToJob,
            @NotNull Future<?> future
    ) {
        bx.OooO0OO($this$bindFutureToJob, new tw(future));
    }

    /** 在 Job 上注册与该 Future 关联的完成回调。 */
    @InternalCoroutinesApi
    @NotNull
    public static final DisposableHandle launchFromFuture (@NotNull kotlinx.coroutines.Job $this$launchFromFuture, @NotNull Future<?> future) {
        // Both boolean flags are passed as false.
        return h23.OooOooO($this$launchFromFuture, false, false, new uw(future), 3, null);
    }
}

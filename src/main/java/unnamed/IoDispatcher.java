/*
 * Coroutine dispatcher and Executor that forwards all work to a view of MainDispatcher2. The
 * view's parallelism is set by the kotlinx.coroutines.io.parallelism system property, which
 * defaults to 64, or to the processor count if that is larger. Execute, dispatch and dispatchYield
 * all end in that one shared view, while close is refused.
 */
package unnamed;

import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {

    /**
     * Shared instance; getExecutor returns it, so Executor callers reach the same limited view.
     */
    @NotNull
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // IO work runs on a parallelism-limited view of the shared scheduler
    @NotNull
    public static final CoroutineDispatcher dispatcher = MainDispatcher2.INSTANCE.limitedParallelism(SystemPropsKt.systemProp$default("kotlinx.coroutines.io.parallelism", RangesKt.coerceAtLeast(64, SystemPropsKt.availableProcessors()), 0, 0, 12, null));

    /**
     * Always throws IllegalStateException, so the shared view is never shut down through this
     * object.
     */
    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    /**
     * Runnables submitted through the Executor interface get an empty coroutine context.
     */
    @Override // java.util.concurrent.Executor
    public void execute(@NotNull Runnable runnable) {
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        dispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    @InternalCoroutinesApi
    public void dispatchYield(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        dispatcher.dispatchYield(coroutineContext, runnable);
    }

    /**
     * New views come from MainDispatcher2 directly, not from the IO view, so their parallelism
     * does not count against the IO limit.
     */
    @Override
    @NotNull
    @DelicateCoroutinesApi
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return MainDispatcher2.INSTANCE.limitedParallelism(parallelism);
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "Dispatchers.IO";
    }
}

/*
 * Singleton dispatcher named "Dispatchers.Default", built on the coroutine thread pool using the
 * core and max sizes, keep-alive time and scheduler name from TasksKt. Its public close always
 * throws, and only closeInternal shuts down the pool.
 */
package unnamed;

import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;
import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcher extends ThreadPoolDispatcher {

    @NotNull
    public static final DefaultDispatcher INSTANCE;

    static {
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        INSTANCE = dispatcher;
    }

    public DefaultDispatcher() {
        super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.SCHEDULER_NAME);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    @DelicateCoroutinesApi
    @NotNull
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A limit at or above the core pool size adds no restriction, so this same instance is
        // returned.
        return parallelism >= TasksKt.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    public final void closeInternal() {
        super.close();
    }

    @Override
    @NotNull
    public String toString() {
        return "Dispatchers.Default";
    }
}

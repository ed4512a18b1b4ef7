/*
 * Singleton coroutine dispatcher that hands every block to DefaultDispatcher's scheduler under
 * TasksKt.TASK_CONTEXT. dispatchYield differs from dispatch only by passing true as the last
 * submit argument.
 */
package unnamed;

import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.internal.InlineOnly;

public final class MainDispatcher2 extends CoroutineDispatcher {


    @NotNull
    public static final MainDispatcher2 INSTANCE = new MainDispatcher2();
    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        DefaultDispatcher.INSTANCE.submit(block, TasksKt.TASK_CONTEXT, false);
    }

    @InlineOnly
    @Override
    public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        DefaultDispatcher.INSTANCE.submit(block, TasksKt.TASK_CONTEXT, true);
    }

    @NotNull
    @DelicateCoroutinesApi
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // After checkParallelism validates the argument, a request at or above MAX_PARALLELISM
        // returns this dispatcher itself. Smaller values get the base class's limited view.
        if (parallelism >= TasksKt.MAX_PARALLELISM) return this;
        return super.limitedParallelism(parallelism);
    }
}

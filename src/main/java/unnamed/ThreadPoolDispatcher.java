/*
 * Coroutine dispatcher backed by one CoroutineScheduler, built from its pool sizes, keep-alive and
 * name. Tasks go straight to whichever scheduler the field holds, through dispatch, dispatchYield
 * or submit. restartScheduler shuts the current scheduler down with a 1000 argument and builds a
 * new one from the same settings. Code that kept the Executor from getExecutor still holds the
 * old, shut-down instance.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class ThreadPoolDispatcher extends Dispatcher {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    @NotNull
    public final String schedulerName;
    @NotNull
    public CoroutineScheduler scheduler;

    public ThreadPoolDispatcher() {
        // Mask 15 sets all four low bits, so every argument takes its default: the library's core
        // and max pool sizes, idle keep-alive, and the name CoroutineScheduler.
        this(0, 0, 0L, null, 15, null);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) takes the default core size and keep-alive but uses
        // the passed maxPoolSize and schedulerName.
        this((mask & 1) != 0 ? TasksKt.CORE_POOL_SIZE : corePoolSize,
                (mask & 2) != 0 ? TasksKt.MAX_POOL_SIZE : maxPoolSize,
                (mask & 4) != 0 ? TasksKt.IDLE_WORKER_KEEP_ALIVE_NS : idleWorkerKeepAliveNs,
                (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
    }

    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // The scheduler is built once here from the final fields; restartScheduler reuses the same
        // values.
        this.scheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineScope2, @NotNull Runnable runnable) {
        CoroutineScheduler.dispatchWithDefaults(this.scheduler, runnable, null, false, 6, null);
    }

    @Override
    public void dispatchYield(@NotNull CoroutineContext coroutineScope2, @NotNull Runnable runnable) {
        // Differs from dispatch only in passing true with mask 2 instead of false with mask 6, so
        // this boolean is taken as given rather than defaulted.
        CoroutineScheduler.dispatchWithDefaults(this.scheduler, runnable, null, true, 2, null);
    }

    public final void submit(@NotNull Runnable runnable, @NotNull IntProvider intProvider, boolean z) {
        this.scheduler.dispatch(runnable, intProvider, z);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    /**
     * Synchronized on the same monitor as restartScheduler, so a wait and a scheduler swap on this
     * instance cannot overlap; j is passed straight to shutdown.
     */
    public final synchronized void awaitTermination(long j) {
        this.scheduler.shutdown(j);
    }

    public final void restart() {
        restartScheduler();
    }

    public final synchronized void restartScheduler() {
        // The old scheduler is shut down before the new one is assigned. dispatch and submit are
        // not synchronized, so they use whichever scheduler the field holds when they read it.
        this.scheduler.shutdown(1000L);
        this.scheduler = createScheduler();
    }
}

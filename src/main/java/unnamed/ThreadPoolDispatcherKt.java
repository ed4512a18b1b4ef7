/*
 * Builds a coroutine dispatcher backed by a scheduled thread pool of nThreads daemon threads,
 * named after the given name.
 */
package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nThreadPoolDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadPoolDispatcher.kt\nkotlinx/coroutines/ThreadPoolDispatcherKt__ThreadPoolDispatcherKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n")
public final class ThreadPoolDispatcherKt {
    @ExperimentalCoroutinesApi
    @NotNull
    public static final ExecutorCoroutineDispatcher newThreadPoolDispatcher(int nThreads, @NotNull String name) {
        // A count below 1 is rejected with IllegalArgumentException before any pool is created.
        if (nThreads < 1) {
            throw new IllegalArgumentException(("Expected at least one thread, but " + nThreads + " specified").toString());
        }
        final AtomicInteger threadNumber = new AtomicInteger();
        return ExecutorsKt.from(Executors.newScheduledThreadPool(nThreads, (Runnable r) -> {
            // A single thread takes name as is. With more threads, the shared counter starts at 0,
            // so incrementAndGet names them name-1, name-2 and so on, in creation order.
            Thread thread = new Thread(r, nThreads == 1 ? name : name + "-" + threadNumber.incrementAndGet());
            // Daemon threads do not keep the JVM running once all other threads have ended.
            thread.setDaemon(true);
            return thread;
        }));
    }
}

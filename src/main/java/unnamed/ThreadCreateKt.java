/*
 * Helpers for thread-local defaults and for building a Thread around a block. createThread applies
 * only the options that are actually set. createThread$default fills omitted arguments from a
 * bitmask before delegating to it.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.internal.InlineOnly;

@SourceDebugExtension({"SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n"})
public final class ThreadCreateKt {
    @InlineOnly
    public static final <T> T getOrSet(ThreadLocal<T> threadLocal, ResultSupplier<? extends T> resultSupplier) {
        Intrinsics.checkNotNullParameter(threadLocal, "<this>");
        Intrinsics.checkNotNullParameter(resultSupplier, "default");
        // A null stored value counts as unset, so a supplier that returns null runs again on every
        // call.
        T value = threadLocal.get();
        if (value == null) {
            value = resultSupplier.invoke();
            threadLocal.set(value);
        }
        return value;
    }

    @NotNull
    public static final Thread createThread(boolean start, boolean isDaemon, @Nullable ClassLoader classLoader, @Nullable String name, int priority, @NotNull final ResultSupplier<UnitObject> resultSupplier) {
        Intrinsics.checkNotNullParameter(resultSupplier, "block");
        // The thread runs the block once and discards its Unit result.
        Thread thread = new Thread() {
            @Override
            public void run() {
                resultSupplier.invoke();
            }
        };
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Only positive priorities are applied, so the -1 default keeps the priority the new
        // Thread inherited from its creator.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
        // When start is false the caller must start the returned thread itself.
        if (start) {
            thread.start();
        }
        return thread;
    }

    // Each mask bit marks an omitted argument: 1 start=true, 2 isDaemon=false, 4 classLoader=null,
    // 8 name=null, 16 priority=-1. Mask 31 ignores every passed value and returns a started,
    // non-daemon thread; marker is never read.
    public static Thread createThread$default(boolean start, boolean isDaemon, ClassLoader classLoader, String name, int priority, ResultSupplier resultSupplier, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = true;
        }
        if ((mask & 2) != 0) {
            isDaemon = false;
        }
        if ((mask & 4) != 0) {
            classLoader = null;
        }
        if ((mask & 8) != 0) {
            name = null;
        }
        if ((mask & 16) != 0) {
            priority = -1;
        }
        return createThread(start, isDaemon, classLoader, name, priority, resultSupplier);
    }
}

/*
 * Caches, per Throwable class, the Throwable-to-Throwable function that
 * ExceptionsConstructorKt.createConstructorFor returns for it. The shared WeakHashMap lets an
 * entry disappear once its key class is only weakly reachable. get first looks up under the read
 * lock; on a miss it takes the write lock, checks again, and creates and stores the function. The
 * read-write lock guards every map access, since WeakHashMap is not synchronized.
 */
package unnamed;

import kotlinx.coroutines.internal.CtorCache;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

@SourceDebugExtension("SMAP\nExceptionsConstructor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExceptionsConstructor.kt\nkotlinx/coroutines/internal/WeakMapCtorCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
public final class WeakMapCtorCache extends CtorCache {

    @NotNull
    public static final WeakMapCtorCache INSTANCE;

    @NotNull
    public static final ReentrantReadWriteLock cacheLock;

    @NotNull
    public static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> ctorCache;

    static {
        WeakMapCtorCache weakMapCtorCache = new WeakMapCtorCache();
        INSTANCE = weakMapCtorCache;
        cacheLock = new ReentrantReadWriteLock();
        ctorCache = new WeakHashMap<>();
    }

    @Override
    @NotNull
    public Function1<Throwable, Throwable> get(@NotNull Class<? extends Throwable> clazz) {
        ReentrantReadWriteLock reentrantReadWriteLock = cacheLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> function1;
        try {
            // Fast path: concurrent readers share the read lock, and a hit returns without any
            // write locking.
            function1 = ctorCache.get(clazz);
        } finally {
            readLock.unlock();
        }
        if (function1 != null) {
            return function1;
        }
        // Read holds of this thread are released before taking the write lock and restored afterwards
        ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
        // ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so read holds this
        // thread already has are released first. If the thread holds the write lock, the count is
        // 0 because it can take the write lock again directly. For example, a thread holding two
        // read locks releases both and takes them back in finally.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // Checked again because another thread may have filled the entry between the read-lock
            // release and the write-lock acquire.
            Function1<Throwable, Throwable> function12 = ctorCache.get(clazz);
            if (function12 == null) {
                function12 = ExceptionsConstructorKt.createConstructorFor(clazz);
                ctorCache.put(clazz, function12);
            }
            return function12;
        } finally {
            // Read holds are retaken while the write lock is still held, which the lock allows, so
            // the thread leaves with the same read holds it came in with.
            for (int i2 = 0; i2 < writeHoldCount; i2++) {
                readLock2.lock();
            }
            writeLock.unlock();
        }
    }
}

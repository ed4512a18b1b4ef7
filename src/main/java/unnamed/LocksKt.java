/*
 * Runs a callback while holding a lock and releases the lock afterwards, even when the callback
 * throws. withLock takes any Lock, and the other two take the read or write side of a
 * ReentrantReadWriteLock. The write variant also gives up this thread's read holds first and
 * restores them afterwards.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.internal.InlineOnly;

@SourceDebugExtension("SMAP\nLocks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Locks.kt\nkotlin/concurrent/LocksKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,74:1\n1#2:75\n*E\n")
public final class LocksKt {
    @InlineOnly
    public static final <T> T withLock(Lock lock, Function0<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        lock.lock();
        // lock() is called before try, so a failed acquire never reaches the unlock in finally.
        try {
            return action.invoke();
        } finally {
            kotlin.jvm.internal.InlineMarker.finallyStart(1);
            lock.unlock();
            kotlin.jvm.internal.InlineMarker.finallyEnd(1);
        }
    }

    @InlineOnly
    public static final <T> T withReadLock(ReentrantReadWriteLock lock, Function0<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            return action.invoke();
        } finally {
            kotlin.jvm.internal.InlineMarker.finallyStart(1);
            readLock.unlock();
            kotlin.jvm.internal.InlineMarker.finallyEnd(1);
        }
    }

    @InlineOnly
    public static final <T> T withWriteLock(ReentrantReadWriteLock lock, Function0<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read holds of this thread are released before taking the write lock and restored afterwards
        int readCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            return action.invoke();
        } finally {
            kotlin.jvm.internal.InlineMarker.finallyStart(1);
            // Reads are retaken while the write lock is still held, which the lock allows as a
            // downgrade, so no other writer can slip in between.
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
            kotlin.jvm.internal.InlineMarker.finallyEnd(1);
        }
    }
}

/*
 * Keeps a per-tag counter of pending acquisitions and wakes a registered thread when a tag's count
 * drops to zero. acquire creates the counter at zero when needed and increments it under the
 * counts lock. release decrements the counter, drops the tag at zero, then takes any thread stored
 * in parkedThreads for that tag and unparks it. The two maps have separate locks, and counts is
 * released before parkedThreads is examined.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class ThreadParkRegistry {

    /**
     * Equals 100 milliseconds expressed in nanoseconds, that is 100,000,000.
     */
    public static final long TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(100);

    public final Map<String, AtomicInteger> counts;

    public final Map<String, Thread> parkedThreads;

    public ThreadParkRegistry(Map<String, AtomicInteger> counts, Map<String, Thread> parkedThreads) {
        this.counts = counts;
        this.parkedThreads = parkedThreads;
    }

    public ThreadParkRegistry() {
        this(new HashMap<String, AtomicInteger>(), new HashMap<String, Thread>());
    }


    public void release(String tag) {

        AtomicInteger count;

        boolean reachedZero;

        synchronized (counts) {
            count = counts.get(tag);
            // A tag that was never acquired, or was already removed, has a null count, so release
            // does nothing for it.
            reachedZero = count != null && count.decrementAndGet() == 0;
            if (reachedZero) {
                // Removing the tag at zero means the next acquire starts a fresh counter at 0 and
                // raises it to 1.
                counts.remove(tag);
            }
        }

        if (reachedZero) {

            Thread parkedThread;

            synchronized (parkedThreads) {
                // A thread is woken only if it is already stored under the tag when the count
                // reaches zero, and it is removed so it is unparked only once.
                parkedThread = parkedThreads.get(tag);
                if (parkedThread != null) {
                    parkedThreads.remove(tag);
                }
            }

            if (parkedThread != null) {
                count.toString();
                LockSupport.unpark(parkedThread);
            }
        }

    }

    public void acquire(String tag) {

        AtomicInteger count;

        synchronized (counts) {
            count = counts.get(tag);
            if (count == null) {
                count = new AtomicInteger(0);
                counts.put(tag, count);
            }
            count.incrementAndGet();
        }
    }

}

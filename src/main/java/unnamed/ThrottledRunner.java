/*
 * Runs callables one at a time and keeps timing statistics. Once the running time measured across
 * earlier calls exceeds an interval, it sleeps before the next call in proportion to how many
 * intervals were used. Durations come from System.nanoTime; the constructor takes the interval in
 * milliseconds and scales it to nanoseconds.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ThrottledRunner<T> {
    public final long intervalNanos;
    public final long sleepMillisPerInterval;


    public long accumulatedTime;

    public long totalDuration;



    public long maxDuration;



    public long minDuration;



    public long callCount;



    public long firstStartTime;



    public long lastEndTime;

    public ThrottledRunner(long duration, long sleepMillis) {

        this.intervalNanos = 1000000L * duration;
        this.sleepMillisPerInterval = sleepMillis;
    }

    public T runThrottled(Callable<T> runnable) {
        T result = null;
        // The check uses time from earlier calls: with a 100 ms interval, 20 ms of sleep per
        // interval and 250 ms accumulated, that is 2 periods and a 40 ms sleep, and then the total
        // resets to zero.
        if (accumulatedTime > intervalNanos) {
            long sleepPeriods = accumulatedTime / intervalNanos;
            long sleepMillis = sleepPeriods * sleepMillisPerInterval;
            accumulatedTime = 0;
            if (sleepMillis > 0) {
                try {
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // On interruption the flag is restored and null is returned without running
                    // the callable.
                    return result;
                }
            }
        }
        long beginTime = System.nanoTime();
        if (firstStartTime <= 0) {
            firstStartTime = beginTime;
        }
        try {
            result = runnable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.nanoTime() - beginTime;
        lastEndTime = System.nanoTime();
        callCount++;
        if (maxDuration < duration) {
            maxDuration = duration;
        }
        if (duration > 0) {
            totalDuration += duration;
            // Zero-length runs are skipped so that min stays the shortest positive duration.
            if (minDuration == 0 || minDuration > duration) {
                minDuration = duration;
            }
        }
        accumulatedTime += Math.max(duration, 0);
        return result;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public long getMinDuration() {
        return minDuration;
    }

    public long getAverageDuration() {
        return (totalDuration > 0 && callCount > 0) ? totalDuration / callCount : 0;
    }

    public long getElapsedTime() {
        return lastEndTime > firstStartTime ? lastEndTime - firstStartTime : 0;
    }
}

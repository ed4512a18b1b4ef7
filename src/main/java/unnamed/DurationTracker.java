/*
 * Adds durations under the object lock, keeping two running totals that grow by the same amount on
 * each call.
 */
package unnamed;

import android.os.SystemClock;

public class DurationTracker {
    public long accumulatedDuration;
    public long startTime;
    public long totalDuration;

    public synchronized void addDuration(long innerStartTime) {
        // Zero means not started, so only the first call records the uptime start.
        if (startTime == 0) {
            startTime = SystemClock.uptimeMillis();
        }
        totalDuration += innerStartTime;
        accumulatedDuration += innerStartTime;
    }
}

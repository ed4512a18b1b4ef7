/*
 * Running transfer totals. Duration, bytes and count grow through the add and increment calls,
 * lastTime holds the latest value set, and startTime is fixed at creation. getNetworkType returns
 * 1 when NotificationActions.isWifi() is true and 0 otherwise.
 */
package unnamed;

public class TransferStats {
    public final long startTime = System.currentTimeMillis();
    public long totalDuration;
    public long lastTime;
    public long totalBytes;
    public long count;

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getNetworkType() {
        return NotificationActions.isWifi() ? 1 : 0;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void incrementCount() {
        count++;
    }

    public void setLastTime(long time) {
        lastTime = time;
    }

    public void addBytes(long bytes) {
        totalBytes += bytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getCount() {
        return count;
    }

    public void addDuration(long duration) {
        totalDuration += duration;
    }

}

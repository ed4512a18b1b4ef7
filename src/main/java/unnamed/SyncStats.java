/*
 * One shared set of counters for a sync run. reportSyncStarted sets the total and zeroes the rest,
 * then reportFriendAdded counts a started load, reportFriendDeleted a completed one and
 * reportFriendBlocked a failed one, each logging its count against the total.
 */
package unnamed;

/**
 * Counters of the friend message-history sync run by FriendSyncManager, logged as they change.
 */
public final class SyncStats {
    public static final SyncStats INSTANCE = new SyncStats();
    public static final String TAG = "FriendSync";

    public int total;
    public int started;
    public int completed;
    public int failed;

    /**
     * Resetting here makes every count refer to the latest run; before any start total is 0, so
     * logs show n/0.
     */
    public void reportSyncStarted(int count) {
        total = count;
        started = 0;
        completed = 0;
        failed = 0;
        AppLogger.d(TAG, "sync started, friends=" + count);
    }

    public void reportFriendAdded(String uid) {
        started++;
        AppLogger.d(TAG, "load started " + uid + " (" + started + "/" + total + ")");
    }

    public void reportFriendDeleted(String uid) {
        completed++;
        AppLogger.d(TAG, "completed " + uid + " (" + completed + "/" + total + ")");
    }

    public void reportFriendBlocked(String uid) {
        failed++;
        AppLogger.d(TAG, "failed " + uid + " (" + failed + "/" + total + ")");
    }

    /**
     * The closing reports only log the current counts and change nothing.
     */
    public void reportAllDone() {
        AppLogger.d(TAG, "all done: completed=" + completed + " failed=" + failed + " total=" + total);
    }

    public void reportSyncStopped() {
        AppLogger.d(TAG, "sync stopped: completed=" + completed + "/" + total);
    }

    public void reportAllSyncStopped() {
        AppLogger.d(TAG, "all sync stopped: completed=" + completed + "/" + total);
    }
}

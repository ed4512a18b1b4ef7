/*
 * Keeps a short, shared, time-limited list of recent notifications. track builds a record from the
 * notification's key, the current elapsedRealtime, the priority and the actions, then add appends
 * it. Each append triggers prune, which drops stale entries. The list is a static copy-on-write
 * list, so it is shared across the process and can be iterated while another thread changes it.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationTracker {
    public static List<NotificationRecord> records = new CopyOnWriteArrayList<>();


    // Drops records older than five seconds and keeps the list short
    public static void prune() {
        long prunelevel = 5000L * 1;

        // Walking from the end keeps the remaining indices valid after a removal. A record with
        // postTime 10000 is dropped once elapsedRealtime passes 15000, and is still kept at
        // exactly 15000.
        for (int i = records.size() - 1; i >= 0; i--) {
            final NotificationRecord n = records.get(i);
            if ((SystemClock.elapsedRealtime() - n.postTime) > (prunelevel)) {
                records.remove(n);
            }
        }
        // Only one entry, the first, goes per call. Since add prunes after every append, a list
        // filled only through add stays at ten entries at most.
        if (records.size() > 10) {
            records.remove(0);
        }
    }

    public static void track(Context context, StatusBarNotification  notification, int priority) {
        if (PermissionChecker2.isEnabled(context) && priority > 0 && notification != null) {
                final NotificationRecord record = new NotificationRecord(
                        notification.getKey(),
                        SystemClock.elapsedRealtime(), priority, NotificationActions.getActions(notification.getNotification()));
                add(record);
        }
    }

    public static void add(final NotificationRecord notification) {
        records.add(notification);
        prune();
    }

    public static class NotificationRecord {
        public final String key;
        public final long postTime;
        public final int priority;
        public final Notification.Action[] actions;

        public NotificationRecord(final String key, final long postTime, int priority, Notification.Action[] actions) {
            this.key = key;
            this.postTime = postTime;
            this.priority = priority;
            this.actions = actions;
        }

    }

}

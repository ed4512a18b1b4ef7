/*
 * Wraps the NotificationChannel constructor, which exists only from Android API level 26.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static NotificationChannel create(String id, CharSequence charSequence, int importance) {
        return new NotificationChannel(id, charSequence, importance);
    }
}

package unnamed;

import android.app.NotificationChannel;

/**
 * Thin wrapper over the NotificationChannel constructor, which needs API level 26 or later.
 */
public final class NotificationChannelHelper {
    public static NotificationChannel create(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}

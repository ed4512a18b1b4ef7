/*
 * Creates a Notification.Builder tied to the given channel id, using the constructor available
 * from API 26 on.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationHelper {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}

/*
 * Helpers for posting grouped push notifications through the system NotificationManager.
 * getNotificationManager obtains the manager, and hasNotification scans that manager's active
 * notifications for an id. buildGroupSummary creates the summary notification that heads a group
 * and relies on applySmallIcon to copy the icon from a PushNotification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.heytap.msp.push.notification.PushNotification;

public class PushNotificationHelper {

   public static NotificationManager getNotificationManager(Context context) {
      NotificationManager notificationManager = null;
      if (context != null) {
         // Any failure from the lookup is swallowed, so callers get null for a null context or a
         // failed lookup and must check for it.
         try {
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
         } catch (Throwable ignored) {
         }
      }

      return notificationManager;
   }

   public static boolean hasNotification(NotificationManager nm, String group, int id) {
      StatusBarNotification[] statusBarNotification = getActiveNotifications(nm, group);
      // A null or empty array means no match, so the method returns false.
      if (statusBarNotification != null && statusBarNotification.length != 0) {
         StatusBarNotification[] notifications = statusBarNotification;
         int count = statusBarNotification.length;

         for(int i = 0; i < count; ++i) {
            StatusBarNotification statusBarNotification2 = notifications[i];
            if (statusBarNotification2.getId() == id) {
               return true;
            }
         }
      }

      return false;
   }

   public static StatusBarNotification[] getActiveNotifications(NotificationManager nm, String group) {
      return nm.getActiveNotifications();
   }

   public static Notification buildGroupSummary(Context context, String group, PushNotification.Builder builder) {
      android.app.Notification.Builder notificationBuilder = new android.app.Notification.Builder(context);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         // From Android O every notification needs a channel, so the summary is placed in a fixed
         // channel id.
         notificationBuilder.setChannelId("Heytap PUSH");
      }

      notificationBuilder.setGroup(group);
      notificationBuilder.setGroupSummary(true);
      // Returns null rather than a summary with no small icon, since Android rejects a
      // notification without one when it is posted.
      return !applySmallIcon(notificationBuilder, builder) ? null : notificationBuilder.build();
   }

   public static boolean applySmallIcon(android.app.Notification.Builder builder, PushNotification.Builder pushNotificationBuilder) {
      int smallIcon = pushNotificationBuilder.getIconRes();
      int smallIconLevel = pushNotificationBuilder.getIconLevel();
      Icon icon = pushNotificationBuilder.getIcon();
      // Precedence is an Icon object, then a resource with a level, then a resource alone; 0 means
      // unset, so iconRes 5 with level 0 ends in setSmallIcon(5).
      if (icon != null) {
         builder.setSmallIcon(icon);
         return true;
      } else if (smallIcon != 0 && smallIconLevel != 0) {
         builder.setSmallIcon(smallIcon, smallIconLevel);
         return true;
      } else if (smallIcon != 0) {
         builder.setSmallIcon(smallIcon);
         return true;
      } else {
         return false;
      }
   }
}

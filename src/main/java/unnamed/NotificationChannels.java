/*
 * Registers the app's four notification channels with NotificationManager on Android O and later,
 * using fixed channel ids that the posting code refers to. Exceptions during registration are
 * swallowed, so a failure leaves fewer channels without affecting the caller.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.app.SkwyApp;
import androidx.annotation.RequiresApi;

public class NotificationChannels {

  public static final String CHANNEL_ROOM_KEEP = "channel_room_keep";

  public static final String CHANNEL_PRIVATE_CHAT = "channel_private_chat";

  /**
   * Every channel is registered with importance 4, the value of
   * NotificationManager.IMPORTANCE_HIGH. Only the room-keep channel is registered without sound.
   */
  public static void createChannels() {
    try {
      // Channels exist only from API 26 on, and createChannel requires that level.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createChannel("私聊消息", CHANNEL_PRIVATE_CHAT, true, 4);
        createChannel("好友申请", CHANNEL_CP_APPLY, true, 4);
        createChannel("房间粉丝召集", CHANNEL_ROOM_CALL, true, 4);
        createChannel("后台运行通知", CHANNEL_ROOM_KEEP, false, 4);
      }
    } catch (Exception e) {
      // failures while creating channels are ignored
    }
  }

  public static final String CHANNEL_CP_APPLY = "channel_cp_apply";

  public static final String CHANNEL_ROOM_CALL = "channel_room_call";

  /**
   * Takes the display name first and the channel id second. Gets the manager from the application
   * instance, so that instance must already exist.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static void createChannel(String channelName, String channelCp, boolean needSound, int importance) {
    NotificationManager
        notificationManager = (NotificationManager) SkwyApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);

    NotificationChannel notificationChannel = NotificationChannelHelper.create(channelCp, channelName, importance);
    // A null sound and null attributes remove the channel's sound.
    if (!needSound) {
      notificationChannel.setSound(null, null);
    }
    notificationManager.createNotificationChannel(notificationChannel);
  }
}

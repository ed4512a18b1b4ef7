/*
 * Builds and posts notifications whose tap sends a broadcast to AppPushClickReceiver. That intent
 * carries routing extras: the target page class, an optional tab, and a room or user id. The
 * intent builders all start from createPushClickIntent. The notify methods choose the channel id,
 * title, text and notification id, and then pass them to postNotification, which builds the
 * notification and posts it. Fixed ids make each newer notification of a kind replace the last
 * one, while private messages get a time-based id so each stays separate.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.push.receiver.AppPushClickReceiver;

public class NotificationHelper2 {

    /**
     * These ids are fixed, so reposting with one of them replaces the earlier notification.
     * notifyCpApply and notifyCpApplyFromUser share an id, as do notifyRoomInvite and
     * notifyRoomCall.
     */
    public static final int NOTIFY_ID_ROOM_KEEP = -2;

    public static final int NOTIFY_ID_CP_APPLY = -1;

    public static final int NOTIFY_ID_ROOM_CALL = -3;


    /**
     * Returns the eagerly created INSTANCE field.
     */
    public static NotificationHelper2 getInstance() {
        return INSTANCE
        ;
    }

    /**
     * Uses the room-home intent, which has no tab extra. notifyChannel puts the app name in as the
     * title.
     */
    public void notifyRoomKeep(int roomId) {
        notifyChannel(
                NotificationChannels.CHANNEL_ROOM_KEEP,"房主切换了房型，快去重新上麦！",
                createRoomHomeIntent(roomId),
                NOTIFY_ID_ROOM_KEEP);
    }


    public void notifyCpApply() {
        notifyChannel(
                NotificationChannels.CHANNEL_CP_APPLY,
                "又有人申请和你处CP啦，快来看看吧！",
                createFriendApplyIntent(),
                NOTIFY_ID_CP_APPLY);
    }

    /**
     * Routes to HomeActivity with tab 1 and the room id.
     */
    public Intent createRoomIntent(int roomId) {
        Intent pushIntent = createPushClickIntent();
        pushIntent.putExtra("ROUTER_PAGE", HomeActivity.class);
        pushIntent.putExtra("TAB_POSITION", 1);
        pushIntent.putExtra("DATA_ROOM_ID", roomId);
        return pushIntent;
    }

    /**
     * When the self user's pushDetailSwitch is off, the message body is replaced by a generic
     * string resource and only the sender's nickname is shown.
     */
    public void notifyPrivateMessage(String fromUserId, String nickName, String context) {
        Intent intent = createChatIntent(fromUserId);
        // Truncating the milliseconds to int gives each message its own notification and
        // PendingIntent request code. Two calls in the same millisecond share an id, and the later
        // one replaces the earlier.
        int notificationId = (int) System.currentTimeMillis();
        // Needs a self user with settings. A null at either step throws NullPointerException.
        if (UserManager.getInstance().getSelfUser()
                .getSetting().pushDetailSwitch) {
            postNotification(NotificationChannels.CHANNEL_PRIVATE_CHAT,
                    nickName, context, intent, notificationId);
        } else {
            postNotification(NotificationChannels.CHANNEL_PRIVATE_CHAT,
                    nickName, SkwyCommonUtils.getResString(R.string.skwy_you_receive_new_message),
                    intent, notificationId);
        }
    }

    public Intent createFriendApplyIntent() {
        Intent pushIntent = createPushClickIntent();
        pushIntent.putExtra("ROUTER_PAGE", FriendApplyActivity.class);
        return pushIntent;
    }

    public void notifyRoomInvite(String context, int roomId) {
        notifyChannel(
                NotificationChannels.CHANNEL_ROOM_CALL,
                context,
                createRoomHomeIntent(roomId),
                NOTIFY_ID_ROOM_CALL);
    }

    /**
     * Acts only on friendState 2 or 4 with a non-null userInfo, and posts the become-friend tip as
     * a private-message notification from that user.
     */
    public void onFriendRelationChanged(SystemFriendRelationChangeMessage message) {
        if (message.friendState == 2 || message.friendState == 4) {
            UserInfo userInfo = message.userInfo;
            if (userInfo != null) {
                notifyPrivateMessage(String.valueOf(userInfo.getUserId()),
                        message.userInfo.getNickName(),
                        SkwyCommonUtils.getResString(R.string.skwy_become_friend_tip));
            }
        }
    }

    /**
     * The title and the suffix text come from string resources, with the sender text placed in
     * front of the suffix.
     */
    public void notifyCpApplyFromUser(String fromInfo) {
        Intent intent = createFriendApplyIntent();
        postNotification(NotificationChannels.CHANNEL_CP_APPLY,
                SkwyCommonUtils.getResString(R.string.skwy_cp_apply),
                fromInfo + " " + SkwyCommonUtils.getResString(R.string.skwy_apply_friend_tip),
                intent,
                NOTIFY_ID_CP_APPLY);
    }

    /**
     * channelName is the channel id, context is the title, and tip is the body. The launcher
     * bitmap is decoded again on every call.
     */
    public final void postNotification(String channelName, String context,
                                  String tip, Intent intent, int id) {
        Bitmap icon = BitmapFactory.decodeResource(SkwyApp.instance.getResources(),
                R.mipmap.ic_launcher);
        NotificationCompat.Builder message =
                new NotificationCompat.Builder(SkwyApp.instance, channelName)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(icon)
                        .setContentTitle(context)
                        .setContentText(tip)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setAutoCancel(true);

        // getBroadcast matches the receiver target. Every intent here has the same component and
        // action, so the notification id is the request code and each id gets its own
        // PendingIntent. FLAG_CANCEL_CURRENT swaps in the current extras. FLAG_IMMUTABLE sets the
        // mutability that newer Android versions require.
        message.setContentIntent(
                PendingIntent.getBroadcast(
                        SkwyApp.instance,
                        id,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManager notificationManager =
                (NotificationManager)
                        SkwyApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // A failure to post is logged instead of being thrown to the caller.
        try {
            notificationManager.notify(id, message.build());
        } catch (Exception e) {
            AppLogger.error("通知栏上栏失败：" + e.getLocalizedMessage());
        }
    }

    /**
     * The base for every tap intent. The receiver component and action are fixed, and callers add
     * the routing extras.
     */
    public Intent createPushClickIntent() {
        Intent pushIntent = new Intent(SkwyApp.instance, AppPushClickReceiver.class);
        pushIntent.setAction("RECEIVER_APP_PUSH_CLICK");
        pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return pushIntent;
    }

    /**
     * Puts the app name in as the title and the given text in as the body.
     */
    public final void notifyChannel(String
                                       channelName, String context,
                               Intent intent, int notifyId) {
        postNotification(
                channelName,
                SkwyCommonUtils.getResString(R.string.skwy_app_name),
                context,
                intent,
                notifyId);
    }

    /**
     * Routes to ChatActivity with tab 2 and the sender's user id as a string.
     */
    public Intent createChatIntent(String fromUserId) {
        Intent intent = createPushClickIntent();
        intent.putExtra("ROUTER_PAGE", ChatActivity.class);
        intent.putExtra("TAB_POSITION", 2);
        intent.putExtra("DATA_USER_ID", fromUserId);
        return intent;
    }


    /**
     * Created when the class loads, so getInstance never returns null.
     */
    public static final NotificationHelper2 INSTANCE = new NotificationHelper2();

    /**
     * Unlike notifyRoomInvite, this uses the caller's title and the tab-1 room intent, but it
     * shares the same notification id.
     */
    public void notifyRoomCall(String context, String message, int roomId) {
        postNotification(
                NotificationChannels.CHANNEL_ROOM_CALL,
                context,
                message,
                createRoomIntent(roomId),
                NOTIFY_ID_ROOM_CALL);
    }


    /**
     * Like createRoomIntent, but without TAB_POSITION.
     */
    public Intent createRoomHomeIntent(int roomId) {
        Intent intent = createPushClickIntent();
        intent.putExtra("ROUTER_PAGE", HomeActivity.class);
        intent.putExtra("DATA_ROOM_ID", roomId);
        return intent;
    }


}

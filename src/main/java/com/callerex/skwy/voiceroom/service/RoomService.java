/*
 * Keeps a voice room alive in a foreground service with a microphone-type notification that
 * reopens RoomActivity. A caller binds with createStartIntent and createConnection; once bound,
 * the connection starts the service, shows the notification, then unbinds, leaving a started
 * service rather than a bound one. The service stops itself when anything posts to the ACTION_STOP
 * live-event key, and it exits the audio room when the user removes the app's task.
 */
package com.callerex.skwy.voiceroom.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import unnamed.AppLogger;
import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;
import unnamed.NotificationChannels;
import unnamed.ValueCallback2;
import unnamed.AudioRoomManager2;
import unnamed.LiveEvents;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RoomService extends LifecycleService {

    public static final String TAG = "RoomService_";

    /**
     * startForeground rejects an id of 0, so this must stay non-zero; reusing 1 updates the same
     * notification.
     */
    public final int notificationId = 1;

    /**
     * Key shared with whoever posts the stop event; onCreate listens on it.
     */
    public static final String ACTION_STOP = "ACTION_STOP_SERVICE";

    public RoomBinder binder = new RoomBinder();

    public static Intent createStartIntent() {
        Intent intent = new Intent();
        intent.setClass(SkwyApp.instance, RoomService.class);
        return intent;
    }

    /**
     * The returned connection is one-shot: after the first connect it unbinds itself.
     */
    public static ServiceConnection createConnection() {
        ServiceConnection conn = new ServiceConnection() {
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onBindingDied(ComponentName name) {

            }

            @Override
            public void onNullBinding(ComponentName name) {

            }

            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    // The cast holds only in-process, where onBind hands back the local
                    // RoomBinder.
                    RoomService roomService = ((RoomBinder) service).getService();
                    // From O on, a background start must use startForegroundService, which then
                    // needs startForeground to follow soon, hence showForegroundNotification right
                    // after.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        SkwyApp.instance.startForegroundService(RoomService.createStartIntent());
                    } else {
                        SkwyApp.instance.startService(RoomService.createStartIntent());
                    }
                    roomService.showForegroundNotification();
                    // Unbinding only after the start call keeps the service alive, since a started
                    // service outlives its last client.
                    SkwyApp.instance.unbindService(this);
                } catch (Exception e) {
                }
            }
        };
        return conn;
    }

    public void showForegroundNotification() {
        Intent notificationIntent = new Intent();
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setClass(this, RoomActivity.class);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent under request code 0, so tapping
        // always uses this fresh intent.
        PendingIntent pendingIntent = PendingIntent.getActivities(getApplicationContext(), 0, new Intent[]{notificationIntent},
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder mBuilder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.skwy_text_notification_title))
                .setContentText(getResources().getString(R.string.skwy_text_notification_content))
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) SkwyApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("channel_room_keep");

            // The shared channel setup runs only when this channel is missing, so an existing
            // channel's settings are left alone.
            if (notificationChannel == null) {
                NotificationChannels.createChannels();
            }
            mBuilder.setChannelId("channel_room_keep");

        } else {
            // Before O there are no channels, so sound is cleared on the builder itself.
            mBuilder.setSound(null);
        }

        // From R on, the microphone type is passed so the service may keep recording while in the
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            startForeground(notificationId, mBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(notificationId, mBuilder.build());
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        AppLogger.log(TAG, "onCreate");
        super.onCreate();
        // Observing with the service as lifecycle owner ties the listener to this service
        // instance.
        LiveEvents.INSTANCE.with(ACTION_STOP).observe(this, new ValueCallback2<Object>() {
            @Override
            public void accept(Object o) {
                AppLogger.log(TAG, "onReceive stopSelfBroadcastReceiver stopSelf()");
                RoomService.this.stopSelf();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // true also removes the notification once the service is gone.
        stopForeground(true);
        AppLogger.log(TAG, "onDestroy");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log(TAG, "onStartCommand");
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        AppLogger.log(TAG, "用户杀进程");
        // Runs when the user swipes the task away, so the room is left even though the service may
        // keep running.
        AudioRoomManager2.getInstance().exitRoom();
    }

    /**
     * Gives bound in-process clients a direct reference to the running service.
     */
    public class RoomBinder extends Binder {
        public RoomService getService() {
            return RoomService.this;
        }
    }
}

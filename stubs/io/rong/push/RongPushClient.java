// Stand-in for RongCloud's RongPushClient: push registers nothing and delivers nothing in-process.
package io.rong.push;

import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushEventListener pushEventListener;

    /**
     * Ignores the config here; RongCloud's client uses it for vendor push.
     */
    public static void setPushConfig(PushConfig config) {
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }

    public static void clearAllNotifications(Context context) {
    }
}

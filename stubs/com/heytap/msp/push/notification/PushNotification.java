// Stand-in for the OPPO push SDK's PushNotification: how a push notification looks.
package com.heytap.msp.push.notification;

import android.graphics.drawable.Icon;

public class PushNotification {
    public static class Builder {
        private int iconRes;
        private int iconLevel;
        private Icon icon;

        public int getIconRes() {
            return iconRes;
        }

        public int getIconLevel() {
            return iconLevel;
        }

        public Icon getIcon() {
            return icon;
        }
    }
}

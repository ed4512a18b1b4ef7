// Stand-in for RongCloud's PushNotificationMessage: a vendor push notification (none arrive in-process).
package io.rong.push.notification;

public class PushNotificationMessage {
    private String objectName;
    private String targetId;
    private String pushData;

    public String getObjectName() {
        return objectName;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushData() {
        return pushData;
    }
}

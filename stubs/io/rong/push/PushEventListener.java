// Stand-in for RongCloud's PushEventListener: vendor push events (none happen in-process).
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

public interface PushEventListener {
    void onTokenReceived(PushType pushType, String token);

    void onTokenReportResult(PushType reportType, int resultCode, PushType finalType, String finalToken);

    void onTokenReportResult(PushType reportType, int resultCode, PushType finalType, String finalToken, String message);

    void onTokenReportResult(PushType reportType, int resultCode, PushType finalType, String finalToken, String message, Map failMap);

    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    void onGetTokenError(PushType pushType, long code, String message);

    void onGetTokenServer(boolean isSuccess);

    void onStartRegister(List list);

    void onPushConfigInitFinish(PushConfig.Builder builder);

    void onPreferPushType(List list);

    List onStartTokenReport(List list);

    void onThirdPartyPushState(PushType pushType, String action, long resultCode);
}

/*
 * Receives push-client callbacks for token fetching, token upload, notification arrival and
 * notification clicks, and reports each one to PushEventReporter under the push channel name. Only
 * clicks lead to action. handleClick clears all notifications, then routes by the message's object
 * name. It goes either to openUserPage or, for system messages, through handlePushNotification and
 * handleSystemMessage, which decode the push data into a BaseSystemMessage and start AppLaunchAct
 * with extras chosen by its commandId. A click that opens no page reports an intercept code from
 * "1" to "6" and returns false, except in young mode, which reports nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.callerex.skwy.bussinessModel.api.message.system.BaseSystemMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.bussinessModel.bean.FriendMicMessage;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.vip.activity.VisitorActivity;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

/**
 * Push Listener 处理
 */
public class PushNotificationHandler2 implements PushEventListener {

    /**
     * There is one shared instance, and register() hands this same object to the push client.
     */
    public static final PushNotificationHandler2 INSTANCE = new PushNotificationHandler2();

    /**
     * Until this runs, the push client has not been given this listener, so none of these
     * callbacks arrive.
     */
    public static void register() {
        RongPushClient.setPushEventListener(INSTANCE);
    }

    public final void log(String msg) {
    }

    @Override
    public void onTokenReceived(PushType pushType, String token) {
        // The channel name is "" when pushType is null.
        PushEventReporter.INSTANCE.reportTokenFetch(getPushTypeName(pushType), token);
        log("onTokenReceived ," + pushType + " ," + token);
    }

    @Override
    public void onTokenReportResult(PushType reportType, int resultCode, PushType finalType, String finalToken) {
        String msg = "onTokenReportResult ,"
                + reportType + " ," + resultCode + " , final " + finalType + ", " + finalToken;
        // Only the final channel and token are reported, while reportType and resultCode's context
        // appear only in the log text.
        PushEventReporter.INSTANCE.reportTokenUpload(getPushTypeName(finalType), resultCode, finalToken);
        log(msg);
    }

    @Override
    public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        log("preNotificationMessageArrived ," + pushType + " ," + pushNotificationMessage);
        // The message is reported with its object name and command id, and the method returns
        // false in every case.
        PushEventReporter.INSTANCE.reportBeforeArrival(getPushTypeName(pushType), getObjectName(pushNotificationMessage), extractCommandId(pushNotificationMessage));
        return false;
    }

    @Override
    public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        log("afterNotificationMessageArrived ," + pushType + " ," + pushNotificationMessage);
        // The command id is "" for "YT:IM" messages, for empty push data and for any decoding
        // failure.
        PushEventReporter.INSTANCE.reportArrived(getPushTypeName(pushType), getObjectName(pushNotificationMessage), extractCommandId(pushNotificationMessage));
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        log("onNotificationMessageClicked ," + pushType + " ," + pushNotificationMessage);
        // The click is reported first, then handleClick decides the navigation, and its result is
        // returned as is.
        PushEventReporter.INSTANCE.reportClick(getPushTypeName(pushType), getObjectName(pushNotificationMessage), extractCommandId(pushNotificationMessage));
        return handleClick(context, pushType, pushNotificationMessage);
    }

    /**
     * A null type yields "", so reporters never receive a null channel name.
     */
    public final String getPushTypeName(PushType pushType) {
        return null != pushType ? pushType.getName() : "";
    }

    @Override
    public void onTokenReportResult(PushType reportType, int statusCode, PushType pushType, String token, String error) {
        // The extended token-report, token-error, config and prefer-type callbacks all forward to
        // PushListenerHelper with this listener as the first argument.
        PushListenerHelper.reportTokenResult(this, reportType, statusCode, pushType, token, error);
    }

    @Override
    public void onTokenReportResult(PushType reportType, int statusCode, PushType pushType, String token, String error, Map map) {
        PushListenerHelper.reportTokenResultWithMap(this, reportType, statusCode, pushType, token, error, map);
    }

    @Override
    public void onGetTokenError(PushType type, long code, String msg) {
        PushListenerHelper.onError(this, type, code, msg);
    }

    @Override
    public void onGetTokenServer(boolean isSuccess) {
        PushListenerHelper.onRegisterResult(this, isSuccess);
    }

    @Override
    public void onStartRegister(List list) {
        PushListenerHelper.onPreferTypesUpdated(this, list);
    }

    @Override
    public void onPushConfigInitFinish(PushConfig.Builder builder) {
        PushListenerHelper.onConfigChanged(this, builder);
    }

    @Override
    public void onPreferPushType(List list) {
        PushListenerHelper.onPreferTypeChanged(this, list);
    }

    @Override
    public List onStartTokenReport(List list) {
        // The returned list is whatever PushListenerHelper.filterTokens gives back.
        return PushListenerHelper.filterTokens(this, list);
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        PushEventReporter.INSTANCE.reportStatus(getPushTypeName(pushType), action, resultCode);
        log("onThirdPartyPushState ," + pushType + " ," + action + " , " + resultCode);
    }

    /**
     * The commandId of the decoded system message is returned as text, so 10001 becomes "10001".
     */
    public final String extractCommandId(PushNotificationMessage pushNotificationMessage) {
        try {
            // IM messages skip decoding. For a null message, getObjectName returns "unknown", then
            // getPushData throws, and the catch yields "".
            if ("YT:IM".equals(getObjectName(pushNotificationMessage))) {
                return "";
            }
            String pushData = pushNotificationMessage.getPushData();
            if (TextUtils.isEmpty(pushData)) {
                return "";
            }
            // The bytes come from the platform default charset, and any parse exception is logged
            // and turned into "".
            BaseSystemMessage baseSystemMessage = new BaseSystemMessage(pushData.getBytes());
            return String.valueOf(baseSystemMessage.commandId);
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    /**
     * Any exception, including one from a null source, is logged, and "unknown" is returned
     * instead.
     */
    public final String getObjectName(PushNotificationMessage source) {
        try {
            return source.getObjectName();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return "unknown";
    }

    public final boolean handleClick(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // All shown notifications are cleared before routing, so this also happens when the click
        // is intercepted.
        RongPushClient.clearAllNotifications(context);
        try {
            String objectName = pushNotificationMessage.getObjectName();
            // "YT:IM" opens the page of the message's targetId, "YT:SYSTEM" goes through
            // system-message decoding, and any other name reports intercept "1".
            if ("YT:IM".equals(objectName)) {
                String targetId = pushNotificationMessage.getTargetId();
                return openUserPage(context, pushType, targetId);
            } else if ("YT:SYSTEM".equals(objectName)) {
                return handlePushNotification(context, pushType, pushNotificationMessage);
            } else {
                PushEventReporter.INSTANCE.reportIntercept(getPushTypeName(pushType), "1");
                return false;
            }
        } catch (Exception e) {
            // Any exception further down, whether from decoding, JSON parsing or startActivity,
            // reports intercept "2" and returns false.
            PushEventReporter.INSTANCE.reportIntercept(getPushTypeName(pushType), "2");
            return false;
        }
    }

    public final boolean openUserPage(Context context, PushType pushType, String targetId) {
        // The user-page route reports result "0" with command "0", while system-message routes
        // report "1" with their commandId.
        PushEventReporter.INSTANCE.reportResult(getPushTypeName(pushType), "0", String.valueOf(0));
        Intent intent = new Intent(context, AppLaunchAct.class);
        intent.putExtra("DATA_USER_ID", targetId);
        intent.putExtra("TAB_POSITION", 2);
        // FLAG_ACTIVITY_NEW_TASK is needed because the given context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public final boolean handlePushNotification(Context context, PushType pushType, PushNotificationMessage message) {
        String pushData = message.getPushData();
        if (TextUtils.isEmpty(pushData)) {
            PushEventReporter.INSTANCE.reportIntercept(getPushTypeName(pushType), "3");
            return false;
        }
        // When young mode is enabled, the click is dropped before decoding and no intercept is
        // reported.
        if (YoungModeManager.INSTANCE.isEnabled()) {
            return false;
        }
        // Decoding happens only after both checks, so empty data and young mode never build a
        // BaseSystemMessage.
        BaseSystemMessage baseSystemMessage = new BaseSystemMessage(pushData.getBytes());
        return handleSystemMessage(baseSystemMessage, pushType, context);
    }

    public final boolean handleSystemMessage(BaseSystemMessage baseSystemMessage, PushType pushType, Context context) {
        // A null message or an empty jsonStr reports intercept "4".
        if (baseSystemMessage == null || TextUtils.isEmpty(baseSystemMessage.jsonStr)) {
            AppLogger.d("SplashActivity__", "handlePushClick baseSystemMessage = null");
            PushEventReporter.INSTANCE.reportIntercept(getPushTypeName(pushType), "4");
            return false;
        }
        AppLogger.d("SplashActivity__", "handlePushClick baseSystemMessage = " + baseSystemMessage.jsonStr);
        // Each handled command starts AppLaunchAct and reports result "1" with the command id, and
        // unmatched commands fall through to intercept "6".
        switch (baseSystemMessage.commandId) {
            case 103: {
                //连麦邀请消息
                FriendMicMessage message = JsonUtils.fromJson(baseSystemMessage.jsonStr, FriendMicMessage.class);
                Intent intent = new Intent(context, AppLaunchAct.class);
                // If fromJson returned null, reading roomId would throw, and handleClick would
                // catch it and report "2".
                intent.putExtra("DATA_ROOM_ID", message.roomId);
                // Tab 1 carries a room id, unlike the user-page routes, which use tab 2 with
                // DATA_USER_ID.
                intent.putExtra("TAB_POSITION", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                PushEventReporter.INSTANCE.reportResult(getPushTypeName(pushType), "1", String.valueOf(baseSystemMessage.commandId));
                return true;
            }
            case 10001: {
                SystemFriendRelationChangeMessage message = new SystemFriendRelationChangeMessage(baseSystemMessage.jsonStr);
                // Apply state is checked first, and the friend branch runs only when it is false
                // and userInfo is non-null. Otherwise intercept "5" is reported.
                if (message.isApplyState()) {
                    Intent intent = new Intent(context, AppLaunchAct.class);
                    // The Class object itself goes in as a Serializable extra under ROUTER_PAGE.
                    intent.putExtra("ROUTER_PAGE", FriendApplyActivity.class);
                    intent.putExtra("TAB_POSITION", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    PushEventReporter.INSTANCE.reportResult(getPushTypeName(pushType), "1", String.valueOf(baseSystemMessage.commandId));
                    return true;
                } else if (message.isFriendState() && message.userInfo != null) {
                    Intent intent = new Intent(context, AppLaunchAct.class);
                    intent.putExtra("DATA_USER_ID", message.userInfo.getUserId());
                    intent.putExtra("TAB_POSITION", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    PushEventReporter.INSTANCE.reportResult(getPushTypeName(pushType), "1", String.valueOf(baseSystemMessage.commandId));
                    return true;
                }
                PushEventReporter.INSTANCE.reportIntercept(getPushTypeName(pushType), "5");
                return false;
            }
            case 210001: {
                Intent intent = new Intent(context, AppLaunchAct.class);
                // Unlike the other routes, this one sets no TAB_POSITION extra.
                intent.putExtra("ROUTER_PAGE", VisitorActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                PushEventReporter.INSTANCE.reportResult(getPushTypeName(pushType), "1", String.valueOf(baseSystemMessage.commandId));
                return true;
            }
            default:
                break;
        }
        // This is reached only for commandIds other than 103, 10001 and 210001.
        PushEventReporter.INSTANCE.reportIntercept(getPushTypeName(pushType), "6");
        return false;
    }
}

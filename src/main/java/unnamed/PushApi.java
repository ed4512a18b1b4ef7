/*
 * Declares the operations a push client exposes: registering, with or without extras, and
 * unregistering; pausing, resuming, enabling and disabling delivery; aliases and tag lists;
 * notification permission and status queries; and send and report methods that take JSONObject
 * payloads. Result callbacks use the push SDK callback interfaces imported here, so
 * implementations report results through them rather than through return values. Apart from
 * getRegistrationId, every method returns void.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.INotificationPermissionCallback;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

public interface PushApi {


    /**
     * Init. 初始化
     */
    void initialize();

    /**
     * App details travel as a JSONObject, like the other send methods in this interface.
     */
    void sendAppInfo(JSONObject appInfo);

    /**
     * Send Notification info
     */
    void sendNotificationInfo(JSONObject notificationInfo);

    /**
     * Register push
     */
    void registerPush(Context context, String appKey, String appId, ICallBackResultService callBackResultService);

    /**
     * The token is passed wrapped in a JSONObject rather than as a plain string.
     */
    void sendPushToken(JSONObject pushToken);

    /**
     * 获取PushId
     */
    String getRegistrationId();

    /**
     * 获取设置状态
     */
    void getAppNotificationStatus(IGetAppNotificationCallBackService iGetAppNotificationCallBackService);

    /**
     * 点击回执
     */
    void reportClick(JSONObject notificationInfo);

    /**
     * 取消push
     */
    void unregisterPush();

    /**
     * clearAlias
     */
    void clearAlias();

    /**
     * setTagList( list )
     */
    void setTagList(List<Integer> tagList, int seqId, int replacePriority, int period,
                    int timesPerPeriod);

    /**
     * send tag info
     */
    void sendTagInfo(JSONObject tagInfo);

    @Deprecated
    void setSoundConfig(int level, JSONObject params);

    /**
     * register push with extra data
     */
    void registerWithExtras(Context context, String key, String id, JSONObject params,
                            ICallBackResultService callBackResultService);

    /**
     * request for Notification permission
     */
    void requestNotificationPermission(Activity activity, INotificationPermissionCallback callback, int flags);

    @Deprecated
    void sendLegacyNotice(JSONObject notificationInfo);

    /**
     * Counterpart to reportClick, reporting arrival rather than a click.
     */
    void reportMessageArrived(JSONObject msgInfo);

    /**
     * Takes the same callback type as setNotificationCallback, yet the two are declared as
     * separate methods.
     */
    void setAppNotificationCallback(ISetAppNotificationCallBackService iSetAppNotificationCallBackService);

    /**
     * clear nofity info
     */
    void clearNotifications();

    /**
     * 设置监听Notification的callback
     */
    void setNotificationCallback(ISetAppNotificationCallBackService iSetAppNotificationCallBackService);

    /**
     * 暂停PUSH
     */
    void pausePush();

    /**
     * send subscribe info
     */
    void sendSubscribeInfo(JSONObject subscribeInfo);

    /**
     * resume push
     */
    void resumePush();

    /**
     * set Alias
     */
    void setAlias(String alias);

    /**
     * refresh Token
     */
    @Deprecated
    void refreshToken();

    /**
     * send User info
     */
    void sendUserInfo(JSONObject userInfo);

    @Deprecated
    void setBadgeCount(int badgeCount);

    /**
     * Declared alongside pausePush and resumePush; the interface leaves to implementations how
     * these two pairs differ.
     */
    void enablePush();

    void disablePush();

    /**
     * 更新状态
     */
    void syncState();

    /**
     * setTagList( list ) with Extra data
     */
    void setTagListWithExtras(List<Integer> tagList, int seqId, int replacePriority, int period,
                              int timesPerPeriod, JSONObject extras);
}

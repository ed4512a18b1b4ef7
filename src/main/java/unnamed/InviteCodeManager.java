/*
 * Holds one shared set of invite and share-link parameters taken from ShareTrace install and
 * wake-up callbacks. Both callback paths feed parseParams, which splits the parameter string,
 * stores the share values in public fields and reports them through applyShareConfig. It also
 * saves an invite code to a persisted list only when that code has not been seen before. The same
 * fields are later read by clearShareConfig, restoreShareConfig, bindPartnerInviteCode and
 * buildInviteUrl, so those calls carry values only after a trace has been parsed.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import cn.net.solvono.sharetracesdk.AppData;
import cn.net.solvono.sharetracesdk.ShareTrace;
import cn.net.solvono.sharetracesdk.ShareTraceInstallListener;
import cn.net.solvono.sharetracesdk.ShareTraceWakeUpListener;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 邀请码
 */
public class InviteCodeManager {

    public final static String TAG = "InviteCodeManager_";

    public static final InviteCodeManager INSTANCE = new InviteCodeManager();

    public static InviteCodeManager getInstance(){
        return INSTANCE;
    }

    /**
     * This is set only by saveInviteCode. The parser's local variable of the same name does not
     * touch it until the code passes the used check.
     */
    public String inviteCode = "";

    /**
     * Share parameters keep their last parsed value: a later parameter string that lacks a segment
     * leaves the old value in place.
     */
    public String roomShare ="";
    public String cardShare ="";
    public String giftShare ="";
    public String nobility ="";
    public String nobilityPic ="";

    //合伙人自己绑定邀请码
    public void bindPartnerInviteCode(){
        // With no stored code there is nothing to bind and no URL to open.
        if (TextUtils.isEmpty(inviteCode)){
            return;
        }
        UserRequestApi.bindInvitationCode(inviteCode, new ApiCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                AppLogger.log(TAG, "请求绑定合伙人接口失败："+e.getCode());
            }

            @Override
            public void onSuccess(Object data) {
                // Passing false leaves out the goInviter flag, and the page opens on whatever
                // activity the tracker reports as current.
                String url = buildInviteUrl(false);
                //请求成功，打开邀请链接
                AppRouter.openWebView(AppActivityTracker.getInstance().getCurrentActivity(),url);
            }
        });
    }

    //getWakeUpTrace()：获取被唤醒之后的链接参数
    //在安卓中，Intent 负责封装和传递“意图”，例如应用内部页面的跳转、从一个应用到另一个应用的数据传递。
    public void parseWakeUpIntent(Intent intent) {
        ShareTrace.getWakeUpTrace(intent, wakeUpListener);
    }
    /**
     * This is handled the same way as parseWakeUpIntent and shares the one wake-up listener, so
     * both routes end in parseParams.
     */
    public void parseLaunchIntent(Intent intent) {
        ShareTrace.getWakeUpTrace(intent, wakeUpListener);
    }

    public final void parseParams(AppData data) {
        AppLogger.log(TAG, "appData=" + data.toString());
        String paramsData = data.getParamsData();
        if (TextUtils.isEmpty(paramsData)) return;

        //解析多参数
        String[] split = paramsData.split("&");
        String inviteCode = "";
        for (String s : split) {
            // First matching branch wins and matching is mostly by substring; code and nobility use
            // startsWith, so a "nobilityPic=" segment falls through to its own branch.
            if(s.startsWith("code=")) {
                // replace removes every occurrence of the key text, not only the leading prefix.
                inviteCode = s.replace("code=","");
            } else if(s.contains("roomShare")){
                roomShare = s.replace("roomShare=","");
            } else if(s.startsWith("nobility=")){
                nobility = s.replace("nobility=","");
            } else if(s.contains("giftShare")) {
                giftShare = s.replace("giftShare=", "");
            } else if(s.contains("nobilityPic")) {
                nobilityPic = s.replace("nobilityPic=", "");
            } else if(s.contains("cardShare")) {
                cardShare = s.replace("cardShare=", "");
            }
        }

        //执行埋点逻辑
        applyShareConfig();

        if (!TextUtils.isEmpty(inviteCode)) {
            AppLogger.log(TAG,"邀请码为："+inviteCode);
            boolean isUsed = isInviteCodeUsed(inviteCode);
            if(!isUsed){
                this.saveInviteCode(inviteCode);
                AppLogger.log(TAG,inviteCode +":邀请码未使用");
            }else {
                AppLogger.log(TAG,inviteCode +":邀请码已使用，直接忽略");
            }
        }
    }

    //构建邀请码url链接域名
    public String buildInviteUrl(boolean isGoInvite){
        String path = "2101partner";
        //获取当前h5域名
        String header = HostUrlManager.getHeader(path);
        String targetUrl = "";
        // With no header, an empty string is returned and no flag is added.
        if (TextUtils.isEmpty(header)){
            return targetUrl;
        }
        // For example, a header h gives h?code=AB12, and a header h?a=1 gives h?a=1&code=AB12. The
        // code is appended unencoded and may be empty.
        if (header.contains("?")) {
            targetUrl = header+"&code=" + inviteCode;
        } else {
            targetUrl = header+"?code=" + inviteCode;
        }

        if(isGoInvite){
            targetUrl = targetUrl + "&goInviter=1";
        }
        return targetUrl;
    }

    /**
     * 是否已使用过的邀请码
     */
    public boolean isInviteCodeUsed(String newCode) {
        // The stored value is a JSON list of every code saved so far, and a missing or empty list
        // means no code counts as used.
        List list = SpHelper.getObject("KEY_PARTNER_INVITE_CODE_2", List.class);
        if (list != null && list.size() != 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is cast to String, so the stored list must hold only strings.
                String code = (String) it.next();
                if (code.equals(newCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取安装携带的参数
     */
    public void registerInstallTrace() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                AppLogger.log(TAG, "安装携带参数检测触发");
                parseParams(appData);
            }

            @Override
            public void onError(int code, String message) {
                AppLogger.log(TAG, "Get install trace info error. code=" + code + ",msg=" + message);
                //getInstallTrace接口调用或解析失败
            }
        });
    }

    public void saveInviteCode(String code) {
        if(TextUtils.isEmpty(code)){
            return;
        }
        inviteCode = code;
        List list = SpHelper.getObject("KEY_PARTNER_INVITE_CODE_2", List.class);
        // The first save starts a new list. Each save appends the code and rewrites the whole list
        // as JSON under the key that isInviteCodeUsed reads.
        if (list == null) {
            list = new ArrayList();
        }
        list.add(code);
        SpHelper.putString("KEY_PARTNER_INVITE_CODE_2", GsonUtils.toJsonText(list));
    }

    /**
     * This listener is shared by both intent parsing methods, and every wake-up callback parses
     * the parameters again.
     */
    public ShareTraceWakeUpListener wakeUpListener = new ShareTraceWakeUpListener() {
        @Override
        public void onWakeUp(AppData appData) {
            AppLogger.log(TAG, "唤醒App回调触发");
            parseParams(appData);
        }
    };
    /**
     * 注册链路分享
     */
    public void applyShareConfig(){
        // Launch-stage reports of the five share fields, called from parseParams after each parse.
        InviteCodeTracker.INSTANCE.handleRoomShareWake(roomShare);
        InviteCodeTracker.INSTANCE.handleFriendInviteWake(cardShare);

        ShareEvents.INSTANCE.trackGiftShareApp(giftShare);
        NobilityShareTracker.INSTANCE.reportNobilityH5Launch(nobility);
        NobilityShareTracker.INSTANCE.reportWorldH5Launch(nobilityPic);
    }

    /**
     * 上报登录时的分享链路
     */
    public void clearShareConfig(){
        // These are the same five fields as in applyShareConfig, sent as login-stage reports. The
        // values are whatever the last parse left, which starts as empty strings.
        InviteCodeTracker.INSTANCE.handleFriendInviteLoginWake(cardShare);
        InviteCodeTracker.INSTANCE.handleRoomShareLoginWake(roomShare);

        ShareEvents.INSTANCE.trackGiftShareLogin(giftShare);
        NobilityShareTracker.INSTANCE.reportNobilityH5Login(nobility);
        NobilityShareTracker.INSTANCE.reportWorldH5Login(nobilityPic);
    }

    /**
     * 上报注册时的分享链路
     */
    public void restoreShareConfig(){
        // Registration-stage counterpart that reads the same retained fields.
        InviteCodeTracker.INSTANCE.trackRoomShareRegister(roomShare);
        InviteCodeTracker.INSTANCE.trackFriendRegisterAfterH5(cardShare);

        ShareEvents.INSTANCE.trackGiftShareRegister(giftShare);
        NobilityShareTracker.INSTANCE.reportNobilityH5Register(nobility);
        NobilityShareTracker.INSTANCE.reportWorldH5Register(nobilityPic);
    }
}

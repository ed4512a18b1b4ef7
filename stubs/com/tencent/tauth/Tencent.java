// Stand-in for the QQ SDK's Tencent: a login signs in the account of the device's QQ app (signInQqApp): it hands over that
// account's openid and a new access token; with no account signed in to QQ, a login is answered as cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Tencent {
    /** The account signed in to the device's QQ app: {openid, nickname, gender}; null = none. */
    private static volatile String[] qqAppAccount;
    /** Access tokens handed over by a login, to the account they were issued for (UserInfo reads it). */
    private static final Map<String, String[]> TOKENS = new ConcurrentHashMap<>();
    private String accessToken;

    /** Signs an account in to the device's QQ app (openId null signs it out); gender as QQ gives it, "男" or "女". */
    public static void signInQqApp(String openId, String nickname, String gender) {
        qqAppAccount = openId == null ? null : new String[] {openId, nickname, gender};
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    /** Whether the QQ app is on the device. */
    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The QQ account an access token was handed over for ({openid, nickname, gender}), or null. */
    public static String[] accountOf(Object accessToken) {
        return accessToken == null ? null : TOKENS.get(accessToken.toString());
    }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        String[] account = qqAppAccount;
        if (account == null) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
            return 0;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, account);
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0).put("openid", account[0]).put("access_token", token).put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
        return 0;
    }

    /** Share to a QQ chat; with no QQ SDK here it is answered as cancelled. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    /** Publish to Qzone; with no QQ SDK here it is answered as cancelled. */
    public void publishToQzone(Activity activity, android.os.Bundle params, IUiListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    /** Share a web page to Qzone; with no QQ SDK here it is answered as cancelled. */
    public void shareToQzone(Activity activity, android.os.Bundle params, IUiListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public Object getQQToken() {
        return accessToken;
    }

    public void setOpenId(String openId) {
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }
}

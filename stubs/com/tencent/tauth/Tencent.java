// Stand-in for the QQ SDK's Tencent: there is no QQ sign-in here, so a login is always answered as cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private String accessToken;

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

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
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

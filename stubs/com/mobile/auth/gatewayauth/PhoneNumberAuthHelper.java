// Stand-in for the carrier one-click sign-in SDK's PhoneNumberAuthHelper: there is no carrier network here, so the environment is unavailable and every token
// request fails through the listener.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static final String FAILED = "{\"code\":\"-1\",\"msg\":\"carrier sign-in unavailable\"}";

    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        main.post(() -> listener.onTokenFailed("", FAILED));
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = listener;
        if (l != null) {
            main.post(() -> l.onTokenFailed(FAILED));
        }
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void closeAuthPageReturnBack(boolean returnBack) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void clearPreInfo() {
    }
}

// Stand-in for the carrier one-click sign-in SDK's PhoneNumberAuthHelper: the carrier knows the number of the device's SIM
// (the phone's line number); with none the environment is unavailable and every token request fails through the listener.
// With one, a token request is answered with the carrier's token for that number (NumberGateway), as after a tap on the
// carrier's sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static final String FAILED = "{\"code\":\"-1\",\"msg\":\"carrier sign-in unavailable\"}";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    /** The SIM's number, or null when there is none or it may not be read. */
    private String simNumber() {
        try {
            TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = phone == null ? null : phone.getLine1Number();
            return number == null || number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    public void setAuthSDKInfo(String secret) {
    }

    public boolean checkEnvAvailable() {
        return simNumber() != null;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (simNumber() == null) {
            main.post(() -> listener.onTokenFailed("", FAILED));
        } else {
            main.post(() -> listener.onTokenSuccess(""));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = listener;
        String number = simNumber();
        if (l != null && number == null) {
            main.post(() -> l.onTokenFailed(FAILED));
        } else if (l != null) {
            String token = "{\"code\":\"600000\",\"msg\":\"ok\",\"token\":\"" + NumberGateway.issue(number) + "\"}";
            main.post(() -> l.onTokenSuccess(token));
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

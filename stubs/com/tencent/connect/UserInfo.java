// Stand-in for the QQ SDK's UserInfo request: answers the profile of the QQ account its access token was handed over for
// (Tencent.signInQqApp), or an error for a token no login gave.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final Object token;

    public UserInfo(Context context, Object token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String[] account = Tencent.accountOf(token);
        Handler main = new Handler(Looper.getMainLooper());
        if (account == null) {
            main.post(() -> listener.onError(new UiError(-1, "not signed in", null)));
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("ret", 0).put("nickname", account[1]).put("gender", account[2]).put("figureurl_qq", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(info));
    }
}

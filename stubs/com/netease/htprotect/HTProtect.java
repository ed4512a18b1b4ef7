// Stand-in for the NetEase device-security SDK's HTProtect: init succeeds; a token request answers 200 with this
// install's device token (a random id made once and kept; there is no device check here).
package com.netease.htprotect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProtect {
    public interface InitCallback {
        void onReceive(int code, String msg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SharedPreferences store;

    public static void init(Context context, String productId, InitCallback callback, HTProtectConfig config) {
        store = context.getSharedPreferences("htprotect", Context.MODE_PRIVATE);
        MAIN.post(() -> callback.onReceive(200, "init ok"));
    }

    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        MAIN.post(() -> callback.onResult(new AntiCheatResult(200, deviceToken())));
    }

    private static String deviceToken() {
        if (store == null) {
            return "";
        }
        String token = store.getString("token", null);
        if (token == null) {
            token = java.util.UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
        }
        return token;
    }
}

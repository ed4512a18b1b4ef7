// Stand-in for the NetEase device-security SDK's HTProtect: init succeeds; a token request answers 200 with an empty token
// (there is no device check here to vouch for the device).
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProtect {
    public interface InitCallback {
        void onReceive(int code, String msg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String productId, InitCallback callback, HTProtectConfig config) {
        MAIN.post(() -> callback.onReceive(200, "init ok"));
    }

    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        MAIN.post(() -> callback.onResult(new AntiCheatResult(200, "")));
    }
}

// Stands in for the Kuaishou monitor SDK (channel attribution: OAID, activation and stay-day
// reports). Builds here carry no such SDK: the OAID comes from the system OAID the app stored
// (OaidStore), and the reports are only logged.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class SdkBridge {
    private static final String TAG = "SdkBridge";
    private static SdkConfig config;

    public interface OaidCallback {
        void onOaid(String oaid);
    }

    public static void requestOaid(Context context, OaidCallback callback) {
        callback.onOaid(OaidStore.oaid);
    }

    public static void init(SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    private static void report(String event) {
        Log.d(TAG, event + (config == null ? " (not initialized)" : ""));
    }

    public static void reportActive() { report("active"); }
    public static void reportRegister() { report("register"); }
    public static void reportPendingDelay(double delay) { report("pendingDelay " + delay); }
    public static void reportStay24h() { report("stay24h"); }
    public static void reportStay1d() { report("stay1d"); }
    public static void reportStay2d() { report("stay2d"); }
    public static void reportStay3d() { report("stay3d"); }
    public static void reportStay4d() { report("stay4d"); }
    public static void reportStay5d() { report("stay5d"); }
    public static void reportStay6d() { report("stay6d"); }
    public static void reportStay7d() { report("stay7d"); }
    public static void reportStay14d() { report("stay14d"); }
    public static void reportStay30d() { report("stay30d"); }
}

/*
 * Static helpers for a tid and client key kept in TidStore and returned as TimedValue. loadTid
 * wraps the stored pair, or gives null when the store is empty. getOrCreateTid falls back to
 * requestTid, which fetches a JSON body, saves its tid and client_key when both are non-empty, and
 * returns what the store then holds. Network requests are refused on the main looper:
 * getOrCreateTid returns null there and resetTid throws. Many entry points first call initIfNeeded
 * so SdkContext is set up before stores are read.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

public class TidManager {

    public static String getUtdid(Context context) {
        initIfNeeded(context);
        DeviceInfoStore.prepare();
        return DeviceInfoStore.getUtdid();
    }

    public static TimedValue buildTidResult(Context context, TidStore tidInfo) {
        // A null store or one reporting isEmpty gives null; the context argument is not used.
        if (tidInfo == null || tidInfo.isEmpty()) {
            return null;
        }
        return new TimedValue(tidInfo.getTid(), tidInfo.getClientKey(), tidInfo.getTimestamp());
    }

    public static void initIfNeeded(Context context) {
        // A null context skips setup silently instead of failing.
        if (context == null) {
            return;
        }
        SdkContext.getInstance().init(context);
    }

    public static TimedValue requestTid(Context context) throws Exception {
        // Any failure ends in null, including a null fetch result, bad JSON, or a missing
        // client_key, for which getString throws. A missing tid becomes an empty string through
        // optString, which only blocks the save.
        try {
            CashierSdkConfig response = new CashierSdkConfig();
            Letter res = response.fetch(RequestParams2.getDefault(), context);
            if (res != null) {
                JSONObject json = new JSONObject(res.getBody());
                TidStore tidInfo = TidStore.getInstance(context);
                String tid = json.optString("tid");
                String clientKey = json.getString("client_key");
                if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(clientKey)) {
                    tidInfo.save(tid, clientKey);
                }
                // When nothing was saved, this still returns whatever the store held before, so an
                // earlier pair can come back.
                return buildTidResult(context, tidInfo);
            }
        } catch (Throwable tr) {
        }
        return null;
    }

    public static void clearCache(Context context) {
        TidStore tidInfo = TidStore.getInstance(context);
        tidInfo.clear();
    }

    public static String getAppKey(Context context) {
        initIfNeeded(context);
        return AppInfoStore.getInstance(context).getAppKey();
    }

    public static String getAppSecret(Context context) {
        initIfNeeded(context);
        return AppInfoStore.getInstance(context).getAppSecret();
    }

    public static synchronized String getTidString(Context context) {
        TimedValue tid = getOrCreateTid(context);
        // Yields an empty string rather than null whenever the result is invalid.
        return TimedValue.isInvalid(tid) ? "" : tid.getKey();
    }

    public static String getSdkVersion(Context context) {
        initIfNeeded(context);
        DeviceInfoStore.prepare();
        return DeviceInfoStore.getSdkVersion();
    }

    public static TimedValue loadCachedTid(Context context) {
        TidStore tidInfo = TidStore.getInstance(context);
        // Unlike loadTid, this tests isUnset instead of isEmpty and never calls initIfNeeded.
        if (tidInfo.isUnset()) {
            return null;
        }
        return new TimedValue(tidInfo.getTid(), tidInfo.getClientKey(), tidInfo.getTimestamp());
    }

    public static synchronized TimedValue getOrCreateTid(Context context) {
        ErrorLogger.record("mspl", "load_create_tid");
        initIfNeeded(context);
        TimedValue tidResult = loadTid(context);
        if (TimedValue.isInvalid(tidResult)) {
            // On the main looper a missing tid gives null at once instead of a request; elsewhere,
            // request failures also leave the result null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }
            try {
                tidResult = requestTid(context);
            } catch (Throwable tr) {
            }
        }
        return tidResult;
    }

    public static TimedValue loadTid(Context context) {
        initIfNeeded(context);
        TidStore tidInfo = TidStore.getInstance(context);
        TimedValue tidResult = buildTidResult(context, tidInfo);
        if (tidResult == null) {
            ErrorLogger.record("mspl", "load_tid null");
        }
        return tidResult;
    }

    public static boolean resetTid(Context context) throws Exception {
        ErrorLogger.record("mspl", "reset_tid");
        // Refused on the main looper with a plain Exception before anything is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new Exception("Must be called on worker thread");
        } else {
            initIfNeeded(context);
            // Clearing comes first, so a failed request leaves the store as clear left it; the
            // method returns true only when the new request gives a valid result.
            clearCache(context);
            TimedValue tidResult = null;
            try {
                tidResult = requestTid(context);
            } catch (Throwable tr) {
            }
            return !TimedValue.isInvalid(tidResult);
        }
    }
}

/*
 * Reads the integer meta-data SupportForPushVersionCode from the com.android.systemui package,
 * caches it in static fields, and the two checks compare it with 2 and 3. A null context, a recent
 * check or a failure returns the cached value, which starts at 0, so both checks are false until a
 * read succeeds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUiPushVersion {
    public static long lastCheckTime;
    public static int supportVersion;

    public static int getSupportVersion(Context context) {
        if (context != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The cached value is re-read at most once a day
            if (Math.abs(currentTimeMillis - SystemUiPushVersion.lastCheckTime) > 86400000L) {
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().
                            getApplicationInfo("com.android.systemui", PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        // Bundle.getInt gives 0 when the key is absent, and the check time is
                        // still recorded.
                        SystemUiPushVersion.supportVersion = applicationInfo.metaData.getInt("SupportForPushVersionCode");
                        SystemUiPushVersion.lastCheckTime = currentTimeMillis;
                        return SystemUiPushVersion.supportVersion;
                    }
                    // Here and in the catch, lastCheckTime stays unchanged, so the next call reads
                    // again.
                    return SystemUiPushVersion.supportVersion;
                } catch (Throwable e) {
                    AppLogger.error("exception occurred in getting systemui support version, exception: " + e);
                    return SystemUiPushVersion.supportVersion;
                }
            }
            return SystemUiPushVersion.supportVersion;
        }
        return SystemUiPushVersion.supportVersion;
    }

    public static boolean isPushSupported(Context context) {
        return getSupportVersion(context) >= 2;
    }

    public static boolean isPushSupportedV3(Context context) {
        return getSupportVersion(context) >= 3;
    }
}

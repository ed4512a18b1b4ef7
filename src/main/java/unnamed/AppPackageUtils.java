/*
 * Wraps PackageManager lookups and number parsing in try/catch blocks that log through DebugLogger
 * and return a fallback value instead of throwing. Lookups on the app's own package fall back to 0
 * or "0". Lookups on another package fall back to 0 or null. The installed and meta-data checks
 * fall back to false. The helpers keep no state, and only isPrivacyGranted reaches a singleton,
 * ContextProvider.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppPackageUtils {

    /**
     * Returns -1 for null or empty text and for text Integer.parseInt rejects, so "42" gives 42
     * while "12a" gives -1, the same value a parsed "-1" yields.
     */
    public static int safeParseInt(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                return Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
            DebugLogger.logWarning("parseInt--NumberFormatException" + e.getMessage());
        }
        return -1;
    }


    /**
     * Each int is narrowed to a char, so its low 16 bits become one UTF-16 unit; for example {65,
     * 66} yields "AB".
     */
    public static String intsToString(int[] ints) {
        StringBuilder builder = new StringBuilder();
        for (int anInt : ints) {
            builder.append((char) anInt);
        }
        return builder.toString();
    }

    /**
     * Any exception from the lookup is logged and leaves the starting 0 as the result.
     */
    public static int getVersionCode(Context context) {
        int versionInt = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionInt = info.versionCode;
        } catch (Exception e) {
            DebugLogger.logError("getVersionCode--Exception:" + e.getMessage());
        }
        return versionInt;
    }

    /**
     * Returns 0 when pkg is not installed or the lookup throws for any other reason.
     */
    public static int getVersionCodeOf(Context context, String pkg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            return info.versionCode;
        } catch (Exception e) {
            DebugLogger.logError("getVersionCode--Exception:" + e.getMessage());
        }
        return 0;
    }


    /**
     * On failure the caller gets the initial "0" rather than null, unlike getVersionNameOf.
     */
    public static String getVersionName(Context context) {
        String version = "0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            DebugLogger.logError("getVersionName--Exception:" + e.getMessage());
        }
        return version;
    }

    /**
     * Only NameNotFoundException is caught, so other exceptions from the lookup reach the caller;
     * the activity list that GET_ACTIVITIES requests is never read.
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLogger.logWarning("isExistPackage NameNotFoundException:" + e.getMessage());
        }
        return false;
    }

    public static String getVersionNameOf(Context context, String pkg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            return info.versionName;
        } catch (Exception e) {
            DebugLogger.logError("getVersionName--Exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * Yields false when the package is missing, has no meta-data bundle, or the key is absent or
     * not a true boolean; true only for a boolean true value.
     */
    public static boolean isMetaDataTrue(Context context, String targetPackageName, String metaDataKey) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(targetPackageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLogger.logWarning("isSupportPush NameNotFoundException:" + e.getMessage());
        }
        if (appInfo != null && appInfo.metaData != null) {
            if (appInfo.metaData.getBoolean(metaDataKey, false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPrivacyGranted(Context context) {
        return ContextProvider.getInstance().isPrivacyGranted(context);
    }
}

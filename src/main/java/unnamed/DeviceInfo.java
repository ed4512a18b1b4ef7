/*
 * Gathers device facts and derives a stable device identifier. getDeviceId picks a source in order
 * (a label from DeviceIdHelper2, then the Android ID, then a random default ID saved in the
 * "device_info" SharedPreferences), hashes it with SHA-1 and puts a rule prefix from
 * DEV_ID_PREFIXES in front, then caches the result in a static field. The other helpers read
 * memory from /proc/meminfo, storage through StatFs, battery state from the battery broadcast and
 * the user ID through reflection. Several of them round raw sizes into GB labels.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class DeviceInfo {
    public static final String SEPARATOR = String.valueOf((char) 2);
    /**
     * The array is indexed by the rule number passed to getDevIdPrefix; any number outside 1..6
     * falls back to entry 0.
     */
    public static final String[] DEV_ID_PREFIXES = {"--", "a-", "u-", "v-", "o-", "g-", "d-"};
    public static final Set<String> XIAOMI_SYSTEM_PACKAGES = new HashSet<>();
    public static String cachedDeviceId;
    public static String cachedDevicePrefix = "";
    /**
     * Set once by getDeviceId while it holds the class lock; while it is non-null, later calls
     * return it whatever context or flag they pass.
     */
    public static String cachedDevId = null;
    /**
     * Holds the Android ID after the first non-null read; a null or failed read leaves it null, so
     * the lookup is repeated on the next call.
     */
    public static String cachedAndroidId = null;
    public static String cachedUnused = null;

    static {
        XIAOMI_SYSTEM_PACKAGES.add("com.xiaomi.xmsf");
        XIAOMI_SYSTEM_PACKAGES.add("com.xiaomi.finddevice");
        XIAOMI_SYSTEM_PACKAGES.add("com.miui.securitycenter");
    }

    public static String getAndroidId(Context context) {
        // The permission check comes before the cache, so a cached ID is not returned once the
        // permission is gone.
        if (!PermissionChecker2.hasPhonePermission(context)) {
            return null;
        }
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }
        try {
            cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            AppLogger.info("failure to get androidId: " + e);
        }
        return cachedAndroidId;
    }

    @TargetApi(17)
    public static int getUserId() {
        // Calls UserHandle.myUserId by reflection; a null return maps to -1, and a non-Integer
        // return would make the cast below throw ClassCastException.
        Object result = ReflectionHelper.callMethodByName(
                "android.os.UserHandle", "myUserId");
        if (result == null) {
            return -1;
        } else {
            return Integer.class.cast(result);
        }
    }

    public static String makeDeviceId(Context context) {
        // The current time and 16 random characters are part of the hashed text, so each call
        // gives a different ID; getOrCreateDefaultId stores the first one so that it stays stable.
        String source = Build.BRAND +
                "_" + DeviceModelCache.getDeviceModel() +
                "_" + Build.VERSION.SDK_INT +
                "_" + Build.VERSION.RELEASE +
                "_" + PermissionChecker2.getHardwareSignature() +
                "_" + getUserId() +
                "_" + context.getPackageName() +
                "_" + System.currentTimeMillis() +
                "_" + RandomStrings.randomString(16);
        return RandomStrings.sha1(source);
    }

    public static String getOrCreateDefaultId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String defaultId = sp.getString("default_id", null);
        // An empty stored string is treated the same as a missing one, and a new ID is generated
        // and saved.
        if (TextUtils.isEmpty(defaultId)) {
            defaultId = makeDeviceId(context);
            saveDefaultId(context, defaultId);
        }
        return defaultId;
    }

    public static void saveDefaultId(Context context, String defaultId) {
        SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String deviceId = sp.getString("default_id", null);
        // The value is written once: if an ID is already stored, the new one is dropped. apply()
        // writes it asynchronously.
        if (!TextUtils.isEmpty(deviceId)) {
            AppLogger.info("default_id exist,do not change it.");
            return;
        }
        sp.edit().putString("default_id", defaultId).apply();
    }

    public static String getDevIdPrefix(int devPrefix) {
        // Index 0 gives the same result as an out-of-range index. For example, 5 gives "g-", while
        // 0, 7 or -1 give "--".
        if (devPrefix <= 0 || devPrefix >= DEV_ID_PREFIXES.length) {
            return DEV_ID_PREFIXES[0];
        }

        return DEV_ID_PREFIXES[devPrefix];
    }

    public static String getTotalStorageGb() {
        long totalStorageSize = getTotalBytes(Environment.getDataDirectory());
        // Raw size is converted to GB and rounded up to a power of two; nextPowerOfTwo returns a
        // double, so 50 GB becomes "64.0GB".
        return nextPowerOfTwo(totalStorageSize / 1024.0 / 1024.0 / 1024.0) + "GB";
    }

    public static float roundMemoryGb(int memoryKb) {
        // Adds 102400 KB (100 MB) of headroom, then rounds up to the next 524288 KB (512 MB) step;
        // the step is added even when the value is already an exact multiple.
        memoryKb = memoryKb + 1024 * 100;
        int memoryMb = (memoryKb / 524288 + 1) * 524288;
        // memoryMb holds kilobytes, so two divisions by 1024 give GB. Example: 3,800,000 KB
        // becomes 3,902,400, then 8 × 524288 = 4,194,304 KB, which is 4.0 GB. Example: 300,000 KB
        // becomes one step, 0.5 GB, which is not above 0.5 and is returned as is.
        float memoryGb = memoryMb / 1024f / 1024f;
        if (memoryGb > 0.5) {
            return (float) Math.ceil(memoryGb);
        }
        return memoryGb;
    }

    public static long getTotalBytes(File file) {
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        // Total capacity of the volume (block count × block size), not the free space.
        return blockCount * blockSize;
    }

    public static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimOperatorName();
    }

    public static boolean isCharging(Context context) {
        Intent batteryStatus = ReceiverCompat.registerReceiver(context, null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                null,
                null
        );
        if (batteryStatus != null) {
            // A missing battery intent counts as not charging; both the CHARGING and the FULL
            // status count as charging.
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
        }

        return false;
    }

    @Deprecated
    public static String getImei(Context context) {
        return null;
    }

    @Deprecated
    public static String getSerial(Context context) {
        return "";
    }

    @Deprecated
    public static String getMeid(Context context) {
        return null;
    }

    @Deprecated
    public static String getSubscriberId(Context context) {
        return null;
    }

    public static synchronized String getDeviceId(Context context, boolean includeExtraInfo) {
        // Example: the label is empty and the Android ID is "abc", so rule 5 applies and the
        // result is "g-" + sha1("abc"); when both are empty, rule 6 uses the saved default ID.
        if (cachedDevId == null) {
            String devId;
            int ruleSelect;
            String s = DeviceIdHelper2.getInstance(context).getLabel();
            // A label that is empty or starts with the all-zero UUID falls through to the Android
            // ID.
            if (TextUtils.isEmpty(s) || s.startsWith("00000000-0000-0000-0000-000000000000")) {
                s = getAndroidId(context);
                if (!TextUtils.isEmpty(s)) {
                    ruleSelect = 5;
                    devId = s;
                } else {
                    ruleSelect = 6;
                    devId = getOrCreateDefaultId(context);
                }
            } else {
                ruleSelect = 4;
                devId = s;
            }

            AppLogger.debug("devid rule select:" + ruleSelect);
            if (ruleSelect != 3) {
                // Rule 4 gives "o-", rule 5 gives "g-" and rule 6 gives "d-"; the prefix goes in
                // front of the SHA-1 of the raw ID.
                String prefix = getDevIdPrefix(ruleSelect);
                devId = prefix + RandomStrings.sha1(devId);
            }

            cachedDevId = devId;
        }

        return cachedDevId;
    }

    public static String getTotalMemoryKbText() {
        return getTotalMemoryKb() + "KB";
    }

    public static String getTotalStorageKbText() {
        // Integer division by 1024 drops the remainder, so the figure is whole kilobytes.
        return getTotalBytes(Environment.getDataDirectory()) / 1024 + "KB";
    }

    public static String getTotalMemoryGb() {
        return roundMemoryGb(getTotalMemoryKb()) + "GB";
    }

    public static int getTotalMemoryKb() {
        // Only the first line is read, in the expected form "MemTotal: <n> kB". Example:
        // "MemTotal:  518268 kB" splits into ["MemTotal:", "518268", "kB"] and gives 518268. A
        // missing file, a second token that is not all digits, or any exception gives 0.
        String memoryInfoFile = "/proc/meminfo";
        if (!new File(memoryInfoFile).exists()) {
            return 0;
        }
        int memoryKb = 0;
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader(memoryInfoFile);
            reader = new BufferedReader(fileReader, 8192);
            String data = reader.readLine(); // MemTotal: 518,268 kB
            if (!TextUtils.isEmpty(data)) {
                String[] nums = data.split("\\s+");
                if (nums != null && nums.length >= 2 && TextUtils.isDigitsOnly(nums[1])) {
                    memoryKb = Integer.parseInt(nums[1]);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return memoryKb;
    }

    // 1,2,4,8,16,32,64...
    public static double nextPowerOfTwo(double n) {
        // Returns the smallest power of two that is at least n, starting at 1: n ≤ 1 gives 1, 50
        // gives 64, and 64 gives 64.
        int tmp = 1;
        while (tmp < n) {
            tmp *= 2;
        }
        return tmp;
    }

    public static boolean isAppEnabled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        final int INSTALLED_FLAG = 0x800000;
        // 获取包信息
        PackageInfo packageInfo = (PackageInfo) ReflectionHelper.callMethod(pm, "getPackageInfoAsUser", packageName, 0, 999);
        if (packageInfo != null) {
            // 该应用已在用户 999 下安装时返回 false
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null && ((applicationInfo.flags & INSTALLED_FLAG) == INSTALLED_FLAG)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerMgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A null PowerManager counts as screen on.
        return powerMgr == null || powerMgr.isScreenOn();
    }

    public static boolean isPrimaryUser() {
        int userId = getUserId();
        // A reflection failure gives -1, which also counts as the primary user.
        return userId <= 0;
    }
}

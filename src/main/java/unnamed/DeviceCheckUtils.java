/*
 * Static probes that read device traits: permission state, system properties, /proc and /dev
 * entries, CPU info and three device-ID sources. isEmulator ORs four independent signals:
 * ro.kernel.qemu equal to "1", telltale build properties, an x86 ABI, and "intel" or "amd" in
 * /proc/cpuinfo. Nothing is cached, so every call reads from the system again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.snail.antifake.jni.PropertiesGet;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class DeviceCheckUtils
{
    public interface DeviceCheckCallback {
        void onDone();
        void onResult(boolean result);
    }

    /**
     * Starts from true, so any exception while looking up the app's own package info makes the
     * method report the permission as granted. Which API is used depends on the app's target SDK:
     * 23 or above uses Context.checkSelfPermission, and below 23 uses androidx PermissionChecker.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = true;
        try {
            int targetSdk = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).applicationInfo.targetSdkVersion;
            if (targetSdk >= 23) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            } else {
                if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
        } catch (Exception e) {
        }
        return granted;
    }

    public static String getCpuInfo() {
        // Runs cat in a non-root shell through ShellCommandUtils. It returns "" only when the
        // command result object is null; otherwise it returns successMsg as is.
        ShellCommandUtils.CommandResult result = ShellCommandUtils.execCommand("cat /proc/cpuinfo", false);
        return result == null ? "" : result.successMsg;
    }

    public static String getQemuProperty() {
        // Reads the ro.kernel.qemu system property through the PropertiesGet helper, without any
        // check on the value.
        String prop = PropertiesGet.OooO00o("ro.kernel.qemu");
        return prop;
    }

    public static String getPrimaryDeviceId(Context context) {
        String id = DeviceIdUtil.getDeviceId2(context);
        return id;
    }

    public static String getSecondaryDeviceId(Context context) {
        String id = DeviceIdUtils.getDeviceId(context);
        return id;
    }

    public static String getTertiaryDeviceId(Context context) {
        String id = DeviceIdReader.getDeviceId(context);
        return id;
    }

    /**
     * Returns "" when the file is missing or unreadable. On a read error, it returns whatever was
     * appended before the failure. Text is decoded as UTF-8 in 1024-char chunks until read returns
     * -1.
     */
    public static String readTtyDrivers() {
        File ttyDrivers = new File("/proc/tty/drivers");
        StringBuilder content = new StringBuilder();
        if (!ttyDrivers.exists() || !ttyDrivers.canRead()) {
            return "";
        }
        try (FileInputStream fis = new FileInputStream(ttyDrivers);
             InputStreamReader isr = new InputStreamReader(fis, "UTF-8")) { //设置读取编码
            char[] tempChars = new char[1024];
            int charToRead = 0;
            while ((charToRead = isr.read(tempChars, 0, tempChars.length)) >= 0) {
                //读到的内容转成字符串
                content.append(tempChars, 0, charToRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    /**
     * Checks for the qemud socket path each time it is called; the result depends only on whether
     * that path exists.
     */
    public static boolean hasQemuSocketFile() {
        File file = new File("/dev/socket/qemud");
        return file.exists();
    }

    public static boolean hasQemuSocket() {
        File qemudSock = new File("/dev/socket/qemud");
        return qemudSock.exists();
    }

    /**
     * Uses a substring test, so "x86_64" also matches. An empty or null ABI gives false.
     */
    public static boolean isX86Architecture() {
        String cpuName = DeviceInfo2.getCpuAbi();
        return !TextUtils.isEmpty(cpuName) && cpuName.contains("x86");
    }

    /**
     * Lowercases the cpuinfo text before matching, so "GenuineIntel" and "AuthenticAMD" both
     * count. An empty or missing command output gives false.
     */
    public static boolean isIntelOrAmdCpu() {
        ShellCommandUtils.CommandResult result = ShellCommandUtils.execCommand("cat /proc/cpuinfo", false);
        String info = result == null ? "" : result.successMsg;
        if (!TextUtils.isEmpty(info)) {
            if (info.toLowerCase().contains("intel") || info.toLowerCase().contains("amd")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks three properties in order and returns on the first hit: model containing "sdk",
     * manufacturer containing "unknown", then device containing "generic". Each property is
     * fetched twice: once for the emptiness test and once for the substring test.
     */
    public static boolean hasEmulatorBuildProps(Context context) {
        if (!TextUtils.isEmpty(PropertiesGet.OooO00o("ro.product.model")) && PropertiesGet.OooO00o("ro.product.model").toLowerCase().contains("sdk")) {
            return true;
        }
        if (!TextUtils.isEmpty(PropertiesGet.OooO00o("ro.product.manufacturer")) && PropertiesGet.OooO00o("ro.product.manufacturer").toLowerCase().contains("unknown")) {
            return true;
        }
        if (!TextUtils.isEmpty(PropertiesGet.OooO00o("ro.product.device")) && PropertiesGet.OooO00o("ro.product.device").toLowerCase().contains("generic")) {
            return true;
        }
        return false;
    }

    /**
     * Short-circuits left to right. The property reads run first, and the cpuinfo shell command
     * runs only if every earlier check is false.
     */
    public static boolean isEmulator(Context context) {
        return isQemuEnabled(context) || hasEmulatorBuildProps(context ) || isX86Architecture() || isIntelOrAmdCpu();
    }

    /**
     * Returns true only when a telephony device ID is present and both DeviceIdReader and
     * DeviceIdUtils return empty IDs. If getting the telephony ID throws, for example a
     * SecurityException without phone-state permission, iemi stays null and the result is false.
     */
    public static boolean hasNoTelephonyIdentifiers(Context context) {
        String iemi = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            iemi = telephonyManager.getDeviceId();
        } catch (Exception e) {}
        String serialNumber = DeviceIdReader.getDeviceId(context);
        String androidSecureId = DeviceIdUtils.getDeviceId(context);
        if (!TextUtils.isEmpty(iemi)) {
            if (TextUtils.isEmpty(serialNumber) && TextUtils.isEmpty(androidSecureId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls equals on the literal, so a null property gives false instead of a
     * NullPointerException. Only the exact value "1" counts.
     */
    public static boolean isQemuEnabled(Context context) {
        return ("1").equals(PropertiesGet.OooO00o("ro.kernel.qemu"));
    }
}

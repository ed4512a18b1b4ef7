/*
 * Reads the device's total RAM from ActivityManager through the global SkwyApp.instance context,
 * formats byte counts as readable size strings, and combines a device check with the RAM figure to
 * flag low-memory devices. isLowMemoryDevice calls getTotalMemory, so SkwyApp.instance must be set
 * before either method is used.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.app.SkwyApp;
import com.snail.antifake.jni.EmulatorDetectUtil;

public class DeviceMemoryChecker {

    public static final String MEMORY_TAG = "AppRunningMemoryManager_";

    public static void warmUp() {
    }

    public static long getTotalMemory() {
        long totalMem = 0;
        ActivityManager am = (ActivityManager) SkwyApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        totalMem = memoryInfo.totalMem;
        return totalMem;
    }

    /**
     * Each step divides by 1024 and picks the next suffix in the order B, KB, M, G. Anything still
     * 1024 or more after three divisions stays in G. For example, 1536 becomes 1.5 after one
     * division and returns with the KB suffix.
     */
    public static String formatSize(double size) {
        int KB = 1024;
        String INT_UNIT = "KB";
        String FLOAT_UNIT = "M";
        String DOUBLE_UNIT = "B";
        if (size < KB) {
            return size + DOUBLE_UNIT;
        } else {
            size = DecimalUtil.round(size / KB, 2);
        }
        if (size < KB) {
            return size + INT_UNIT;
        } else {
            size = DecimalUtil.round(size / KB, 2);
        }
        if (size < KB) {
            return size + FLOAT_UNIT;
        } else {
            size = DecimalUtil.round(size / KB, 2);
        }
        return size + "G";
    }

    // Emulator-like device whose total memory is known and below 1000 MB
    public static boolean isLowMemoryDevice() {
        if (Build.DEVICE.contains("x86")
                || Build.DEVICE.contains("aosp")
                || EmulatorDetectUtil.OooO0O0(SkwyApp.instance)) {
            // Memory is queried only when the x86 or aosp device-name test or
            // EmulatorDetectUtil.OooO0O0 passes. A total of 0 counts as unknown.
            long totalMem = getTotalMemory();
            if (totalMem > 0 && totalMem < 1048576000L) {
                return true;
            }
        }
        return false;
    }
}

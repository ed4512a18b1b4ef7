/*
 * Collects device hardware and OS facts into Gson JsonObjects. getSystemInfo is the entry point:
 * it nests the CPU, screen and build objects and adds RAM, storage and VM heap sizes as strings
 * formatted by SkwyApp.formatSize. Methods that need a Context use the static SkwyApp.instance, so
 * it must be set before they are called. No state is kept between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.app.SkwyApp;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;

public class DeviceInfo4 {
    public static String getTotalRam() {
        // Reports the device's total physical memory from ActivityManager, not the memory
        // currently free.
        ActivityManager activityManager = (ActivityManager) SkwyApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo memoryInfo = new MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return SkwyApp.formatSize(memoryInfo.totalMem);
    }

    public static JsonObject getCpuInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("model", getCpuModel());
        jsonObject.addProperty("cores", getCpuCoreCount());
        return jsonObject;
    }

    /**
     * Space available to the app is available blocks times block size. For example, 1,000,000
     * blocks of 4096 bytes gives 4,096,000,000 bytes. Both values are long, so large volumes do
     * not overflow an int.
     */
    public static long getAvailableBytes(String path) {
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        return statFs.getAvailableBlocksLong() * blockSize;
    }

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Returns the text after the colon of the first line in /proc/cpuinfo that contains "Hardware"
     * or "model name". For example, "model name : ARMv8" yields "ARMv8". The regex needs at least
     * one whitespace character after the colon, so a line like "Hardware:X" does not split and
     * scanning continues. The result is an empty string if no line matches or the file cannot be
     * read.
     */
    public static String getCpuModel() {
        String model = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    if (readLine.contains("Hardware") || readLine.contains("model name")) {
                        String[] split = readLine.split(":\\s+", 2);
                        if (split.length > 1) {
                            model = split[1];
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static boolean hasTelephony() {
        return SkwyApp.instance.getPackageManager().hasSystemFeature("android.hardware.telephony");
    }

    public static String getAvailableStorage() {
        return SkwyApp.formatSize(getAvailableBytes(Environment.getDataDirectory().getPath()));
    }

    public static JsonObject getSystemInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("cpu", getCpuInfo());
        jsonObject.addProperty("ram", getTotalRam());
        jsonObject.addProperty("storage", getTotalStorage());
        jsonObject.addProperty("available", getAvailableStorage());
        jsonObject.add("screen", getScreenInfo());
        jsonObject.add("os", getBuildInfo());
        // Telephony support is stored as 1 or 0 rather than as a JSON boolean.
        jsonObject.addProperty("telephony", hasTelephony() ? 1 : 0);
        // maxMemory is the heap limit of this VM, not its current use.
        jsonObject.addProperty("vmMemory", SkwyApp.formatSize(Runtime.getRuntime().maxMemory()));
        return jsonObject;
    }

    public static JsonObject getBuildInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("abis", Arrays.toString(Build.SUPPORTED_ABIS));
        jsonObject.addProperty("brand", Build.BRAND);
        jsonObject.addProperty("device", Build.DEVICE);
        jsonObject.addProperty("model", Build.MODEL);
        jsonObject.addProperty("product", Build.PRODUCT);
        jsonObject.addProperty("sdk_init", VERSION.SDK_INT);
        jsonObject.addProperty("sdk_release", VERSION.RELEASE);
        return jsonObject;
    }

    /**
     * Computes the diagonal with Pythagoras, dividing pixels by the physical density of each axis.
     * For example, 1080x1920 px at 400 dpi on both axes gives 2.7 and 4.8 inches, a diagonal of
     * about 5.507, formatted "5.51". The "#.00" pattern keeps two decimals but drops the leading
     * zero below one inch, so 0.5 becomes ".50".
     */
    public static String getScreenInches(int width, int height) {
        DisplayMetrics displayMetrics = SkwyApp.instance.getResources().getDisplayMetrics();
        float widthInches = ((float) width) / displayMetrics.xdpi;
        float heightInches = ((float) height) / displayMetrics.ydpi;
        return new DecimalFormat("#.00").format(Math.sqrt(widthInches * widthInches + heightInches * heightInches));
    }

    public static JsonObject getScreenInfo() {
        JsonObject jsonObject = new JsonObject();
        Display defaultDisplay = ((WindowManager) SkwyApp.instance.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the full display size in pixels, including areas that system
        // decorations cover.
        defaultDisplay.getRealSize(point);
        jsonObject.addProperty("width", point.x);
        jsonObject.addProperty("height", point.y);
        jsonObject.addProperty("inch", getScreenInches(point.x, point.y));
        Configuration configuration = SkwyApp.instance.getResources().getConfiguration();
        jsonObject.addProperty("wdp", configuration.screenWidthDp);
        jsonObject.addProperty("hdp", configuration.screenHeightDp);
        jsonObject.addProperty("swdp", configuration.smallestScreenWidthDp);
        jsonObject.addProperty("dpi", configuration.densityDpi);
        // Both masked values are raw Configuration codes, such as SCREENLAYOUT_LONG_YES or a
        // size-class constant, not booleans.
        jsonObject.addProperty("long", configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK);
        jsonObject.addProperty("large", configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return jsonObject;
    }

    /**
     * Total capacity of the data partition is block count times block size; getAvailableBytes
     * instead counts only available blocks.
     */
    public static String getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        return SkwyApp.formatSize(blockSizeLong * statFs.getBlockCountLong());
    }
}

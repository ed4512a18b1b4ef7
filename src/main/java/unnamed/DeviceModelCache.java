/*
 * Returns the device model, rereading Build.MODEL once the cached copy is over a day old, and
 * never returns null.
 */
package unnamed;

import android.os.Build;

/**
 * 设备型号缓存
 */
public class DeviceModelCache {

    public static String cachedModel;
    public static long cachedAt;

    public static synchronized String getDeviceModel() {
        // 缓存 1 天
        long now = System.currentTimeMillis();
        // cachedAt starts at 0, so the first call always loads the model; abs also forces a reload
        // after the clock is set back by more than a day.
        if (Math.abs(now - cachedAt) > 86400_000L) {
            cachedAt = now;
            cachedModel = Build.MODEL;
        }
        String model = cachedModel;
        return model == null ? "" : model;
    }
}

/*
 * Detects the device's vendor ROM by reading system properties through reflection. Each isX check
 * is true when that vendor's version property is non-empty. getRomVersion returns the first
 * non-empty value in a fixed order.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

/** Which vendor ROM the device runs, read from system properties. */
public final class RomUtils {
    private RomUtils() {
    }

    /** "" when the property is unset or cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is not in the public SDK, so it is looked up by name. Any
            // reflection failure lands in the catch and yields "".
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object value = c.getMethod("get", String.class, String.class).invoke(null, key, "");
            return value != null ? value.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMiuiVersion() {
        return getSystemProperty("ro.miui.ui.version.name");
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getMiuiVersion());
    }

    public static boolean isHuawei() {
        // A Huawei device without the EMUI property still counts, through Build.MANUFACTURER.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"));
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"));
    }

    /** Version of the vendor ROM, or Build.DISPLAY on other ROMs. */
    public static String getRomVersion() {
        // On a device that sets several of these properties, the earliest key wins, so MIUI comes
        // first.
        String[] keys = {"ro.miui.ui.version.name", "ro.build.version.emui", "ro.vivo.os.version", "ro.build.version.opporom"};
        for (String key : keys) {
            String v = getSystemProperty(key);
            if (!TextUtils.isEmpty(v)) {
                return v;
            }
        }
        return Build.DISPLAY;
    }
}

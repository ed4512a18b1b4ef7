/*
 * Static shortcuts for reading settings: each method fetches the SettingsStore instance for the
 * given context and forwards the call to it.
 */
package unnamed;

import android.content.Context;

/**
 * 对 SettingsStore 单例的静态封装。
 */
public class SettingsUtils {

    public static String getSetting(Context context) {
        return SettingsStore.getInstance(context).getSetting();
    }

    /**
     * The fallback is passed through to the store's WithDefault variant, which decides when to
     * return it.
     */
    public static String getSettingWithDefault(Context context, String fallback) {
        return SettingsStore.getInstance(context).getSettingWithDefault(fallback);
    }

    public static String getSecondarySetting(Context context) {
        return SettingsStore.getInstance(context).getSecondarySetting();
    }

    public static String getSecondarySettingWithDefault(Context context, String fallback) {
        return SettingsStore.getInstance(context).getSecondarySettingWithDefault(fallback);
    }

    public static boolean isSettingEnabled(Context context) {
        return SettingsStore.getInstance(context).isSettingEnabled();
    }
}

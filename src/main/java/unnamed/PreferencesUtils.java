/*
 * Helpers for reading and writing booleans in the app's default SharedPreferences, plus a map put
 * that skips nulls.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Map;

/**
 * SharedPreferences读写工具类
 */
public abstract class PreferencesUtils {

    /**
     * Skips the put when the map, key or value is null, so nulls never enter the map through here.
     */
    public static void putIfNotNull(Map<String, String> map, String key, String value) {
        if (map != null) {
            if (key != null && value != null) {
                map.put(key, value);
            }
        }
    }

    public static void checkContext(Context context) {
        // 目前无需检查
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        checkContext(context);

        // commit() writes synchronously, so the value is stored when this returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        checkContext(context);

        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, defValue);
    }
}

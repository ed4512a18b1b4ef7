/*
 * Caches one SharedPreferences wrapper per file name, opened through the application instance in
 * mode 0 (private). It offers string reads, writes and removal.
 */
package unnamed;

import android.content.SharedPreferences;

import com.app.SkwyApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpUtils {
    public static final Map<String, SpUtils> cache = new ConcurrentHashMap<>();
    public SharedPreferences preferences;

    public SpUtils(String name, int mode) {
        this.preferences = SkwyApp.getInstance().getSharedPreferences(name, mode);
    }

    /**
     * name must be non-null, and an empty or all-whitespace name maps to "spUtils". The second
     * lookup inside the lock stops two threads from creating separate wrappers for the same name.
     */
    public static SpUtils getInstance(String name) {
        // a blank name falls back to the default preferences file
        int length = name.length();
        int index = 0;
        while (true) {
            if (index >= length) {
                name = "spUtils";
                break;
            }
            if (!Character.isWhitespace(name.charAt(index))) {
                break;
            }
            index++;
        }
        Map<String, SpUtils> map = cache;
        SpUtils spUtils = map.get(name);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = map.get(name);
                if (spUtils == null) {
                    spUtils = new SpUtils(name, 0);
                    map.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return this.preferences.getString(key, "");
    }

    /**
     * commit writes synchronously before returning; apply queues the write in the background.
     */
    public void putString2(String key, String value, boolean commit) {
        if (commit) {
            this.preferences.edit().putString(key, value).commit();
        } else {
            this.preferences.edit().putString(key, value).apply();
        }
    }

    public void remove2(String key) {
        // Removal always uses apply.
        this.preferences.edit().remove(key).apply();
    }
}

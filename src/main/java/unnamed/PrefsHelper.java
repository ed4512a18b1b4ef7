/*
 * getInstance builds a new helper on every call, and each method looks up the named file anew.
 * Writes use apply, so later reads see them at once while the disk write happens in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes values in private SharedPreferences files named by the first argument. */
public class PrefsHelper {
    public final Context context;

    public PrefsHelper(Context context) {
        // Prefers the application context so a helper never holds an activity, and uses the given
        // context only when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public SharedPreferences prefs(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public String getString(String file, String key, String defValue) {
        return prefs(file).getString(key, defValue);
    }

    public void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    public long getLong(String file, String key, long defValue) {
        return prefs(file).getLong(key, defValue);
    }

    public void putLong(String file, String key, long value) {
        prefs(file).edit().putLong(key, value).apply();
    }
}

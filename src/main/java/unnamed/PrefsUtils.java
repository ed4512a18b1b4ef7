/*
 * Writes strings into, and reads them from, a private SharedPreferences file named by tag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class PrefsUtils {
    public static void putString(Context context, String tag, String name, String value) {
        // A null value returns early, leaving any stored value for the key unchanged.
        if (value == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            editor.putString(name, value);
            // commit writes synchronously on the calling thread; its boolean result is dropped.
            editor.commit();
        }

    }

    public static void putStringMap(Context context, String tag, Map<String, String> values) {
        if (values == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            Set<String> keys = values.keySet();
            for (String key : keys) {
                editor.putString(key, values.get(key));
            }
            // One commit stores the whole map together; a null map writes nothing.
            editor.commit();
        }

    }

    public static String getString2(Context context, String tag, String name, String defValue) {
        SharedPreferences shPf = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        return shPf.getString(name, defValue);
    }
}

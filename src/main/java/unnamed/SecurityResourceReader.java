/*
 * Looks up strings from a SecureStringSource built from a context and key. Each non-null result is
 * kept in a ConcurrentHashMap, so repeat lookups of that key skip the source.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityResourceReader implements StringLookup {

    public final Map<String, String> cache;
    public final SecureStringSource reader;

    public SecurityResourceReader(Context context, String key) {
        cache = new ConcurrentHashMap<>();
        reader = new SecureStringSource(context, key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        String s = cache.get(key);
        if (s != null) {
            return s;
        }

        String value = reader.read(key, defaultValue);
        // Null results are not cached, and ConcurrentHashMap cannot hold null anyway. A missing
        // key therefore reaches the source again on every call and returns defaultValue.
        if (value == null) {
            return defaultValue;
        }
        cache.put(key, value);
        return value;
    }

    @Override
    public String toString() {
        return "SecurityResourcesReader{mKey=, encrypt=true}";
    }

}

/*
 * Keeps a running estimate of this JSON object's serialized length as entries are added and
 * removed. Each put records a per-key size in entrySizes, replacing any earlier size for that key,
 * and getCount adds the braces and the commas between entries. Values that are themselves
 * ValueProviders contribute their getCount as it was at the time of the put, so nested tracked
 * objects feed into the parent's estimate.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LengthTrackingJsonObject extends JSONObject implements ValueProvider {
    public static final int BASE_SIZE = 2;        // 基础开销
    public static final int ENTRY_OVERHEAD = 3;   // 每个键值对分隔符开销

    /**
     * Maps each key to its entry's estimated length, including the key quotes and colon. Keys that
     * are null or empty are never recorded.
     */
    public final LinkedHashMap<String, Integer> entrySizes = new LinkedHashMap<>();

    @Override
    public int getCount() {

        // With one entry put("ab", 12), that entry is 2 + 2 + 3 = 7, and the total is 2 + 7 + 0
        // commas = 9, the length of {"ab":12}.
        int total = BASE_SIZE;

        for (int e : entrySizes.values()) {
            total += e;
        }

        int count = length();
        // Adds one comma between each pair of entries. An empty object adds none, so it counts as
        // 2.
        total += Math.max(count - 1, 0);

        return total;
    }

    @Override
    public JSONObject put(String name, int value) throws JSONException {
        if (!TextUtils.isEmpty(name)) {
            // Counts the key characters, the characters of the value's decimal form (including any
            // minus sign), and 3 for the two key quotes and the colon.
            entrySizes.put(name, name.length() + String.valueOf(value).length() + ENTRY_OVERHEAD);
        }

        return super.put(name, value);
    }

    @Override
    public Object remove(String name) {
        entrySizes.remove(name);
        return super.remove(name);
    }

    @Override
    public JSONObject put(String name, long value) throws JSONException {
        if (!TextUtils.isEmpty(name)) {
            entrySizes.put(name, name.length() + String.valueOf(value).length() + ENTRY_OVERHEAD);
        }

        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, double value) throws JSONException {
        if (!TextUtils.isEmpty(name)) {
            entrySizes.put(name, name.length() + String.valueOf(value).length() + ENTRY_OVERHEAD);
        }

        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        JSONObject ret = super.put(name, value);

        // JSONObject removes the key when given a null value, so its recorded size is dropped to
        // match.
        if (value == null) {
            entrySizes.remove(name);
        } else if (!TextUtils.isEmpty(name)) {
            // A nested provider adds its own count with no extra quotes; for a
            // LengthTrackingJsonObject that count already includes its braces.
            if (value instanceof ValueProvider) {
                entrySizes.put(name, name.length() + ((ValueProvider) value).getCount() + ENTRY_OVERHEAD);
            } else {
                // Other values are measured as the UTF-8 bytes of their string form plus 2 for
                // quotes: put("ab", "xy") gives 2 + 2 + 3 + 2 = 9, matching "ab":"xy".
                entrySizes.put(name, name.length() + String.valueOf(value).getBytes(StandardCharsets.UTF_8).length + ENTRY_OVERHEAD + BASE_SIZE);
            }
        }
        return ret;
    }

    @Override
    public JSONObject put(String name, boolean value) throws JSONException {
        if (!TextUtils.isEmpty(name)) {
            entrySizes.put(name, name.length() + String.valueOf(value).length() + ENTRY_OVERHEAD);
        }

        return super.put(name, value);
    }
}

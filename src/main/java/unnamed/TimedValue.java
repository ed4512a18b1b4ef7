/*
 * Immutable record of a key, a value and a timestamp, with a static check for records that are
 * null or keyless.
 */
package unnamed;

import android.text.TextUtils;

public class TimedValue {
    public final String key;
    public final String value;
    public final long timestamp;

    /**
     * The third argument is stored as timestamp unchanged.
     */
    public TimedValue(String key2, String value2, long expiration) {
        this.key = key2;
        this.value = value2;
        this.timestamp = expiration;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Null or an empty or null key counts as invalid; value and timestamp are not checked.
     */
    public static boolean isInvalid(TimedValue timedValue) {
        return timedValue == null || TextUtils.isEmpty(timedValue.getKey());
    }
}

/*
 * Holds a process-wide map of string values, each with its own lifetime, defaulting to one day.
 * get returns a value only while it is fresh and removes stale entries; putWithExpiry stores or
 * refreshes an entry.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExpiringCache {
    public static final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    public static boolean isNotExpired(long timestamp, long duration) {
        // With timestamp 1000 and duration 500, this holds at 1400 (400 < 500) but not at 1500.
        return (System.currentTimeMillis() - timestamp) < duration;
    }
    public static String get(final String key) {
        if (key == null || cache == null) return null;

        final CacheEntry entry = cache.get(key);
        if (entry != null) {
            if (isNotExpired(entry.timestamp, entry.duration)) {
                if (entry.value != null) {
                    return entry.value;
                } else {
                    // Returning null from the remapping removes the entry; the check is repeated
                    // inside it, so an entry refreshed meanwhile by another thread is kept.
                    cache.computeIfPresent(key,
                            (k, e) -> isNotExpired(e.timestamp, e.duration) && e.value != null ? e : null);
                }
            } else {
                cache.computeIfPresent(key,
                        (k, e) -> isNotExpired(e.timestamp, e.duration) && e.value != null ? e : null);
            }
        }
        return null;
    }
    public static void put(final String key, final String value) {
        putWithExpiry(key, value, 24 * 60 * 60 * 1000);
    }
    public static void putWithExpiry(final String key, String value, long expiryMillis){
        if (key == null) return;
        // A null value is stored as an empty string, and an expiry of 0 becomes one day
        // (86,400,000 ms); a negative expiry makes the entry stale at once.
        if (value == null) value = "";
        if (expiryMillis == 0) expiryMillis = 24 * 60 * 60 * 1000;

        // An existing entry object is reused, with its value, duration and timestamp overwritten.
        CacheEntry entry = cache.get(key);
        if (entry == null) entry = new CacheEntry();
        entry.value = value;
        entry.duration = expiryMillis;
        entry.timestamp = System.currentTimeMillis();
        cache.put(key, entry);
    }

    public static class CacheEntry {
        public String value;
        public long duration;
        public long timestamp;
    }

}

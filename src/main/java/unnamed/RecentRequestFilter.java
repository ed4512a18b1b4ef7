/*
 * Detects a repeated payload for the same package within about a minute. A process-wide map links
 * digest plus package name to the elapsedRealtime of the first sighting. isDuplicate holds the
 * map's lock while it evicts stale keys, looks up the key and records new keys. Null or empty
 * input is never reported as a duplicate.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentRequestFilter {
    public static final Map<String, Long> recentKeys;

    static {
        recentKeys = new HashMap<>();
    }

    public static void evictExpired() {
        // Constants
        final long ONE_MINUTE = 60 * 1000;

        // Define time thresholds
        final long deletionThreshold = ONE_MINUTE;

        // Get current time in milliseconds since system boot
        long currentTime = SystemClock.elapsedRealtime();

        // Initialize a list for keys to be removed
        List<String> expiredKeys = new ArrayList<>(recentKeys.size());

        // Iterate through the map and collect expired keys
        for (Map.Entry<String, Long> entry : recentKeys.entrySet()) {
            long timestamp = entry.getValue();
            // Entries older than 60,000 ms are dropped: a key stored at 10,000 ms survives at
            // 70,000 ms and is removed at 70,001 ms.
            if (currentTime - timestamp > deletionThreshold) {
                expiredKeys.add(entry.getKey());
            }
        }

        // Remove expired keys
        for (String key : expiredKeys) {
            // Removal waits until after the loop because changing the HashMap while iterating its
            // entry set would throw ConcurrentModificationException.
            recentKeys.remove(key);
        }
    }

    public static boolean isDuplicate(byte[] bytes, String packageName){
        if(bytes == null || bytes.length <= 0 || TextUtils.isEmpty(packageName))
            return false;
        String sha256 = StringUtils5.md5Bytes(bytes);
        if(TextUtils.isEmpty(sha256))
            return false;
        synchronized (recentKeys){
            evictExpired();
            Long ts = recentKeys.get(sha256+packageName);
            boolean duplicate = ts != null;
            if(!duplicate) {
                // A hit does not refresh the timestamp, so the window runs from the first
                // sighting.
                recentKeys.put(sha256 + packageName, SystemClock.elapsedRealtime());
            }
            evictExpired();
            return duplicate;
        }
    }
}

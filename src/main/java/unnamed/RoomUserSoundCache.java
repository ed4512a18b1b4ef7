/*
 * Process-wide cache of per-user sound levels, keyed by user id. Values are held in a static
 * LruCache, so the least recently used entries are dropped past the limit, and lookups fall back
 * to a fixed default.
 */
package unnamed;

import android.util.LruCache;
import org.jetbrains.annotations.NotNull;

public final class RoomUserSoundCache {
    @NotNull
    public static final RoomUserSoundCache INSTANCE = new RoomUserSoundCache();
    public static final int DEFAULT_SOUND = 90;
    @NotNull
    public static final LruCache<Integer, Integer> soundCache = new LruCache<>(50);

    @NotNull
    public static final String TAG_PREFIX = "RoomUserSoundManager_";

    public final int getSound(int userId) {
        Integer num = soundCache.get(userId);
        // Users that were never stored or were evicted read as 90.
        if (num == null) {
            return DEFAULT_SOUND;
        }
        return num.intValue();
    }

    public final void putSound(int userId , int sound) {
        AppLogger.i("更新用户音量,uid:" + userId + ",newSound:" + sound);
        soundCache.put(userId, sound);
    }

    public final void clearCache() {
        soundCache.evictAll();
    }
}

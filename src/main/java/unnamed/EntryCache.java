package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

/**
 * LRUCache for lottie animations.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EntryCache {
  public static final EntryCache INSTANCE = new EntryCache();

  public final LruCache<String, LottieComposition> cache;

  @VisibleForTesting
  public EntryCache() {
    // Holds at most 20 in the cache's size units; the least recently used entries are evicted
    // first.
    cache = new LruCache<>(20);
  }

  /**
   * Get the global cache singleton.
   */
  public static EntryCache getInstance() {
    return INSTANCE;
  }

  /**
   * Removes all cached compositions.
   */
  public void clear() {
    cache.evictAll();
  }

  /**
   * Get a LottieComposition for the given key. This will return null if the animation has not been cached.
   */
  @Nullable
  public LottieComposition getEntry(@Nullable String key) {
    // A null key is a miss, and putEntry ignores it, so no null key is ever stored.
    if (key == null) {
      return null;
    }
    return cache.get(key);
  }

  /**
   * Cache the LottieComposition for the given key.
   */
  public void putEntry(@Nullable String key, LottieComposition entry) {
    if (key == null) {
      return;
    }
    cache.put(key, entry);
  }

  public void trimMemory(int maybeSize) {
    // Evicts least recently used entries until the cache size is at most maybeSize.
    cache.trimToSize(maybeSize);
  }
}

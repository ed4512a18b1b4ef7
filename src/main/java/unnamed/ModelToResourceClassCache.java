package unnamed;

import com.bumptech.glide.util.MultiClassKey;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All reads and writes of cache are guarded by synchronizing on cache itself.
 */
public class ModelToResourceClassCache {

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ExtendedArrayMap<MultiClassKey, List<Class<?>>> cache = new ExtendedArrayMap<>();

    /** 清除所有缓存 */
    public void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * 从内部缓存中获取匹配 {@code key} 的缓存类。
     * @param key 用于在内部缓存中查找缓存类的 key，必须非空。
     * @return 一组类，使用给定 {@code key} 找到缓存的 {@code null} 或为空列表。
     */
    @Nullable
    public List<Class<?>> findCached(@NonNull Class<?> key, @NonNull Class<?> clazz, @NonNull Class<?> superClass) {
        // 使用 AtomicReference 缓存放入缓存的 key 对象，以便可以重用以进行缓存查找。
        MultiClassKey key2 = this.cachedKey.getAndSet(null);
        // Null means another call holds the shared key. This call then builds its own key, so one
        // mutable key is never shared.
        if (key2 == null) {
            key2 = new MultiClassKey(key, clazz, superClass);
        } else {
            key2.set(key, clazz, superClass);
        }

        final List<Class<?>> cached;
        // The key goes back into cachedKey only after the lookup, so no other call can mutate it
        // during the lookup.
        synchronized (cache) {
            cached = cache.get(key2);
        }
        // 最后把它放回 `cachedKey`：
        cachedKey.set(key2);
        return cached;
    }

    /**
     * 将已解析的给定 {@code key} 注册信息缓存到内部缓存中。
     * @param key 用于在内部缓存中查找缓存类的 key.
     * @param names 要缓存的类列表.
     */
    public void putCached(@NonNull Class<?> key,
                          @NonNull Class<?> clazz,
                          @NonNull Class<?> superClass,
                          @NonNull List<Class<?>> names) {
        synchronized (cache) {
            // A fresh key is stored here. Storing the reused lookup key would let later lookups
            // mutate a key held inside the map.
            cache.put(new MultiClassKey(key, clazz, superClass), names);
        }
    }

}

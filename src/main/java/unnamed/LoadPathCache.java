/*
 * Caches Glide LoadPath objects for each combination of data, resource and transcode classes. A
 * lookup builds a MultiClassKey, reusing a spare one from keyHolder, reads the map under its lock,
 * then hands the key back for the next lookup; a null result means there is no entry. put always
 * stores a fresh key and replaces a null path with EMPTY_LOAD_PATH, so isEmptyLoadPath can tell a
 * cached absence apart from a miss.
 */
package unnamed;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.Nullable;

public class LoadPathCache {
    /**
     * Placeholder with a single decode path that has no decoders, stored in place of a null path.
     */
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new IdentityTransformation<>(),
                                    null)),
                    null);
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache =
            new ArrayMap<>();
    /**
     * Holds at most one spare MultiClassKey for reuse by the next lookup.
     */
    public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = getClassKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        // ArrayMap is not thread-safe, so every read and write of cache goes through this lock.
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // The key can go back into the holder because get never stores it in the map.
        keyHolder.set(key);
        return result;
    }

    public final MultiClassKey getClassKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = keyHolder.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
        return EMPTY_LOAD_PATH.equals(path);
    }

    public void put(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A new key is needed here because the pooled key is changed by later lookups, which
            // would alter a key already stored in the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path != null ? path : EMPTY_LOAD_PATH);
        }
    }
}

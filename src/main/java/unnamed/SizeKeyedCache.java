/*
 * Provides a least-recently-used cache keyed by a model together with a width and a height, built
 * on Glide's LruCache. Keys are CacheKey objects drawn from one shared pool. get borrows a key for
 * the lookup and returns it to the pool at once. put hands its key to the cache, and the eviction
 * callback returns the key to the pool when the entry leaves.
 */
package unnamed;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.LruCache;

import java.util.Queue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SizeKeyedCache<A, B> {
    /**
     * 最大缓存
     */
    public static final int DEFAULT_SIZE = 250;
    /**
     * When an entry is evicted, its key goes back to the pool.
     */
    public final LruCache<CacheKey<A>, B> cache;

    public SizeKeyedCache() {
        this(DEFAULT_SIZE);
    }

    /**
     * The limit is interpreted by Glide's LruCache, whose default item size is one, so it caps the
     * number of entries.
     */
    public SizeKeyedCache(long maxSize) {
        cache = new LruCache<CacheKey<A>, B>(maxSize) {
            @Override
            public void onItemEvicted(
                    @NonNull CacheKey<A> key, @Nullable B value) {
                key.release();
            }
        };
    }

    public void clear() {
        cache.clearMemory();
    }

    @Nullable
    public B get(A model, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        B result = cache.get(key);
        // The lookup key is not stored by the cache, so it can go back to the pool straight away.
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B value) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        // The key is not released here, because the cache now holds it until eviction.
        cache.put(key, value);
    }

    @ScaleFlags
    public static final class CacheKey<A> {

        /**
         * Shared by every cache instance and every model type, and guarded by synchronizing on the
         * queue itself.
         */
        public static final Queue<CacheKey<?>> KEY_POOL = Util.createQueue(0);

        public int width;
        public int height;
        public A model;

        @SuppressWarnings("unchecked")
        public static <A> CacheKey<A> obtain(A model, int width, int height) {
            CacheKey<A> result;
            synchronized (KEY_POOL) {
                result = (CacheKey<A>) KEY_POOL.poll();
            }
            // When the pool is empty, a new key is allocated.
            if (result == null) {
                result = new CacheKey<A>();
            }
            result.init(model, width, height);
            return result;
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void release() {
            synchronized (KEY_POOL) {
                KEY_POOL.offer(this);
            }
        }

        /**
         * model must not be null, because both equals and hashCode dereference it.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                result =
                        (width == other.width)
                                && (height == other.height)
                                && model.equals(other.model);
            }
            return result;
        }

        @Override
        public int hashCode() {
            // With height 2, width 3 and a model hash of 5, the hash is (2*31+3)*31+5 = 2020.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}

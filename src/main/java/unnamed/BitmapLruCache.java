/*
 * Holds bitmaps in an Android LruCache keyed by string. Capacity counts the size stored with each
 * entry rather than the number of entries, so eviction follows those sizes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache implements BitmapCache {
    public final LruCache<String, BitmapEntry> cache;

    public BitmapLruCache(int maxSize) {
        // Entries are weighed by the size recorded with each bitmap
        this.cache = new LruCache<String, BitmapEntry>(maxSize) {
            @Override
            public int sizeOf(String key, BitmapEntry entry) {
                return entry.size;
            }
        };
    }

    /**
     * Pairs a bitmap with the weight the cache charges for it; both are fixed once created.
     */
    public static final class BitmapEntry {
        public final Bitmap bitmap;
        public final int size;

        public BitmapEntry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }
}

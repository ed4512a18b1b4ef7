/*
 * Glide disk cache that stores nothing: get always returns null, which Glide reads as a miss, and
 * put never invokes the writer, so no file is written. Each Factory.build returns a fresh
 * instance.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.Key;

/** @noinspection NullableProblems*/
@SuppressWarnings("WeakerAccess")
public class NoOpDiskCache implements DiskCache {
    @Override
    public File get(Key key) {

        return null;
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }

    public static final class Factory implements DiskCache.Factory {
        @Override
        public DiskCache build() {
            return new NoOpDiskCache();
        }
    }
}

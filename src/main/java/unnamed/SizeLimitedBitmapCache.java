/*
 * Glide LruCache of resources keyed by Key, where each entry is weighed by its own getSize. It
 * reports evicted resources to an optional listener and shrinks itself when the system signals
 * memory pressure.
 */
package unnamed;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public class SizeLimitedBitmapCache extends LruCache<Key, Resource<?>> implements MemoryCache {
	public MemoryCache.ResourceRemovedListener listener;

    public SizeLimitedBitmapCache(long size) {
		super(size);
	}

	@SuppressLint("InlinedApi")
	@Override
	public void trimMemory(int level) {
		// At the background trim level or higher the cache is emptied. At UI-hidden and above, or
		// at running-critical, it is halved: a 100 MB maximum trims to 50 MB. Lower levels do
		// nothing.
		if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
			clearMemory();
		} else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
			trimToSize(getMaxSize() / 2);
		}
	}

	@Override
	public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
		this.listener = listener;
	}

	@Override
    public int getSize(@Nullable Resource<?> value) {
		if (value == null) {
			return super.getSize(null);
		} else {
			return value.getSize();
		}
	}

	/**
	 * LruCache calls this on eviction; nothing is reported until a listener is set, or when the
	 * evicted value is null.
	 */
	@Override
	public void onItemEvicted(@NonNull Key key, @Nullable Resource<?> oldValue) {
		if (listener != null && oldValue != null) {
		    listener.onResourceRemoved(oldValue);
        }
    }
}

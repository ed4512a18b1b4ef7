/*
 * Declares a pool that hands out bitmaps of a given width, height and config, takes bitmaps back,
 * and empties or trims itself on request.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

public interface BitmapPool {
	long getMaxSize();

	void setSizeMultiplier(float sizeMultiplier);

    void put(Bitmap bitmap);

	@NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

	@NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}

/*
 * A BitmapPool that holds nothing: returned bitmaps are recycled at once and every request
 * allocates a new bitmap, so the size, trim and clear calls have no effect.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public void clearMemory() { }

    @Override
    public void trimMemory(int level) { }

    @Override
    public long getMaxSize() { return 0; }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) { }

    @Override
    public void put(Bitmap bmp) { bmp.recycle(); }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // A newly created bitmap also satisfies a dirty request.
        return get(width, height, config);
    }
}

/*
 * Wraps a BitmapDrawable as a Glide drawable resource whose bitmap goes back to the BitmapPool
 * when recycled, so the pool can reuse its memory. getSize reports the bitmap's byte count for
 * cache accounting.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;

public class BitmapDrawableResource2 extends DrawableResource<BitmapDrawable> implements Refreshable {

    public final BitmapPool bitmapPool;

    public BitmapDrawableResource2(BitmapDrawable drawable, BitmapPool bitmapPool) {
        super(drawable);
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public void refresh() {
        // Asks the platform to prepare the bitmap for drawing ahead of its first draw.
        drawable.getBitmap().prepareToDraw();
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(drawable.getBitmap());
    }

    @Override
    public void recycle() {
        bitmapPool.put(drawable.getBitmap());
    }
}

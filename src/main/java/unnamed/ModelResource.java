/*
 * Glide resource wrapper for a GifDrawable. It reports the size from the drawable, warms the first
 * frame on refresh, and stops then recycles the drawable when Glide releases it.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class ModelResource extends DrawableResource<GifDrawable> implements Refreshable {
    public ModelResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public void refresh() {
        // Prepares the first frame's bitmap for drawing ahead of time.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void recycle() {
        // Playback is stopped before the frame memory is released.
        drawable.stop();
        drawable.recycle();
    }
}

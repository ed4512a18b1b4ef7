/*
 * Glide resource wrapper for a GifDrawable2: refresh prepares the first frame for drawing, and
 * recycle halts playback before releasing the drawable.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import androidx.annotation.NonNull;

public class GifDrawableResource extends DrawableResource<GifDrawable2> implements Refreshable {
    public GifDrawableResource(GifDrawable2 drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable2> getResourceClass() {
        return GifDrawable2.class;
    }

    @Override
    public void refresh() {
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public int getSize() {
        return this.drawable.getFrameWidth();
    }

    @Override
    public void recycle() {
        // stop runs before recycle, so playback is already halted when the drawable is recycled.
        this.drawable.stop();
        this.drawable.recycle();
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Wraps the given {@link Drawable} in a {@link Resource}, or returns null if the given
     * {@link Drawable} is null.
     */
    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        // The runtime class of the wrapped drawable, which may be a subclass of Drawable.
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // 4 bytes per (A_8888) pixel.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}

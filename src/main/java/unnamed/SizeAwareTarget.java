/*
 * Glide target with a size fixed at construction. The size is checked with Glide's rule and handed
 * back at once from getSize, so removeCallback has nothing to undo. The request Glide attaches is
 * stored and returned. Lifecycle, start and failure callbacks do nothing, and subclasses handle
 * the loaded resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.Nullable;

/**
 * @param <T>
 */
public abstract class SizeAwareTarget<T> implements com.bumptech.glide.request.target.Target<T> {
    public final int width;
    public final int height;
    @Nullable
    public com.bumptech.glide.request.Request request;

    /**
     * @param width  有效尺寸
     * @param height 有效尺寸
     */
    public SizeAwareTarget(int width, int height) {
        // Each side has to be above 0 or Target.SIZE_ORIGINAL; 0 or -5, for example, throws here.
        if (!com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height);
        }

        this.width = width;
        this.height = height;
    }

    public SizeAwareTarget() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so this target asks for the resource
        // at its own size.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void getSize(@androidx.annotation.NonNull com.bumptech.glide.request.target.SizeReadyCallback cb) {
        // The callback runs right away with the fixed size; no layout pass is waited for.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(@androidx.annotation.NonNull com.bumptech.glide.request.target.SizeReadyCallback cb) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public final void setRequest(@Nullable com.bumptech.glide.request.Request request) {
        // Glide keeps the request here so it can find it again through getRequest to clear or
        // restart it.
        this.request = request;
    }

    @Nullable
    @Override
    public final com.bumptech.glide.request.Request getRequest() {
        return request;
    }
}

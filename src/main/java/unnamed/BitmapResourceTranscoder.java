package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Adapts a Drawable transcoder to any resource type that subclasses can turn into a Bitmap through
 * toBitmap.
 */
public abstract class BitmapResourceTranscoder<R> implements ResourceTranscoder<R> {

    public final ResourceTranscoder<Drawable> drawableTranscoder;

    public BitmapResourceTranscoder(ResourceTranscoder<Drawable> drawableTranscoder) {
        this.drawableTranscoder = drawableTranscoder;
    }

    public abstract Bitmap toBitmap(R resource);

    @Override
    public ResourceTarget<R> transcode(DataSource dataSource, boolean isFirstResource) {
        // The wrapped target converts the resource only when transition is called, not at
        // transcode time.
        ResourceTarget<Drawable> delegate = drawableTranscoder.transcode(dataSource, isFirstResource);
        BitmapDrawableTarget bitmapDelegate = new BitmapDrawableTarget(delegate);
        return bitmapDelegate;
    }



    public final class BitmapDrawableTarget implements ResourceTarget<R> {

        public final ResourceTarget<Drawable> delegate;

        public BitmapDrawableTarget(ResourceTarget<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean transition(R resource, ResourceTarget.ViewAdapter adapter) {
            // Resources come from the target view, so the BitmapDrawable takes that view's display
            // density. A new drawable is built on every call.
            View view = adapter.getView();
            Resources res = view.getResources();
            BitmapDrawable drawable = new BitmapDrawable(res, toBitmap(resource));
            return delegate.transition(drawable, adapter);
        }

    }

}

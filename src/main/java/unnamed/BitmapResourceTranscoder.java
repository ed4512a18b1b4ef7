/*
 * Adapts a Drawable transition factory so it can animate resources of any type R that a subclass
 * can turn into a Bitmap. build asks the wrapped factory for a Drawable transition and wraps it in
 * a BitmapDrawableTarget. When that transition runs, it converts the resource with toBitmap, wraps
 * the bitmap in a BitmapDrawable using the target view's Resources, and passes it to the Drawable
 * transition.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class BitmapResourceTranscoder<R> implements TransitionFactory<R> {

    public final TransitionFactory<Drawable> drawableTranscoder;

    public BitmapResourceTranscoder(TransitionFactory<Drawable> drawableTranscoder) {
        this.drawableTranscoder = drawableTranscoder;
    }

    /**
     * Called on every transition run, from BitmapDrawableTarget.transition, so the conversion is
     * repeated for each resource that is shown.
     */
    public abstract Bitmap toBitmap(R resource);

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        Transition<Drawable> delegate = drawableTranscoder.build(dataSource, isFirstResource);
        BitmapDrawableTarget bitmapDelegate = new BitmapDrawableTarget(delegate);
        return bitmapDelegate;
    }



    public final class BitmapDrawableTarget implements Transition<R> {

        public final Transition<Drawable> delegate;

        public BitmapDrawableTarget(Transition<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean transition(R resource, Transition.ViewAdapter adapter) {
            View view = adapter.getView();
            Resources res = view.getResources();
            // Passing the view's Resources lets the BitmapDrawable take the screen density, so the
            // bitmap is scaled for the display it lands on.
            BitmapDrawable drawable = new BitmapDrawable(res, toBitmap(resource));
            // The delegate's boolean result is returned unchanged, so the wrapped factory alone
            // decides whether the transition was applied.
            return delegate.transition(drawable, adapter);
        }

    }

}

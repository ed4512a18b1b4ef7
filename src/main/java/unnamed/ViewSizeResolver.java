/*
 * Supplies Glide's list preloader with one image size, taken by measuring a view. A view given to
 * the constructor or to bindView is wrapped in a CustomViewTarget whose getSize reports back
 * through onSizeReady, which stores the size and drops the target. Until then getPreloadSize
 * returns null.
 */
package unnamed;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

public class ViewSizeResolver<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
    public int[] size;

    public ViewTarget viewTarget;

    /**
     * Used only for getSize; its resource callbacks do nothing.
     */
    public static final class ViewTarget extends CustomViewTarget<View, Object> {
        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        }

        @Override
        public void onResourceCleared(@Nullable Drawable drawable) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable drawable) {
        }

        public ViewTarget(@NonNull View view) {
            super(view);
        }
    }

    public ViewSizeResolver() {
    }

    public ViewSizeResolver(@NonNull View view) {
        ViewTarget target = new ViewTarget(view);
        this.viewTarget = target;
        target.getSize(this);
    }

    @Override
    @Nullable
    public int[] getPreloadSize(@NonNull T item, int width, int height) {
        // The item and the requested dimensions are ignored: every item gets a copy of the same
        // measured [width, height], so callers cannot change the stored array.
        int[] sizeCopy = this.size;
        if (sizeCopy == null) {
            return null;
        }
        return Arrays.copyOf(sizeCopy, sizeCopy.length);
    }

    public void bindView(@NonNull View view) {
        // Measuring starts only when no size is known and no measurement is pending, so repeated
        // binds do nothing.
        if (this.size == null && this.viewTarget == null) {
            ViewTarget target = new ViewTarget(view);
            this.viewTarget = target;
            target.getSize(this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        this.size = new int[]{width, height};
        // Dropping the target marks measuring as finished; bindView stays inactive because size is
        // now non-null.
        this.viewTarget = null;
    }
}

/*
 * Glide ImageViewTarget for Drawable results: setResource hands the drawable, null included,
 * straight to the wrapped ImageView, where null clears the image.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.annotation.Nullable;

/**
 * 在 ImageView 中显示 Drawable 的目标。
 */
public class DrawableImageTarget extends ImageViewTarget<Drawable> {
    public DrawableImageTarget (ImageView view) {
        super(view);
    }

    @Deprecated()
    public DrawableImageTarget (ImageView view, boolean arg) {
        super(view, arg);
    }

    @Override
    public void setResource (@Nullable Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }
}

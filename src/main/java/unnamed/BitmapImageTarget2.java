/*
 * Lets Glide show a loaded Bitmap in an ImageView through ThumbnailImageViewTarget, whose
 * getDrawable here wraps each Bitmap in a BitmapDrawable built with the view's resources.
 */
package unnamed;

import com.bumptech.glide.request.target.ThumbnailImageViewTarget;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Bitmap目标
 */
public class BitmapImageTarget2 extends ThumbnailImageViewTarget<Bitmap> {

    @Deprecated
    public BitmapImageTarget2(ImageView view, boolean animate) {
        super(view, animate);
    }

    public BitmapImageTarget2(ImageView view) {
        super(view);
    }

    @Override
    public Drawable getDrawable(Bitmap resource) {
        return new BitmapDrawable(view.getResources(), resource);
    }

}

package unnamed;

import android.widget.ImageView;

/**
 * The view is passed in, so one listener can serve several image views.
 */
public interface ImageViewPointListener
{
    /**
     * @param view the image view
     * @param x    current x
     * @param y    current y
     */
    void applyTransform(ImageView view, float x, float y);
}

/*
 * Callback for a click on an image item, given its position, container and image view, returning a
 * boolean.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

public interface ImageItemListener {
    boolean onImageItemClick(final int position, FrameLayout root, ImageView imageView);
}

/*
 * A single callback method that receives an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageReadyCallback {
    void onImageReady(ImageView imageView);
}

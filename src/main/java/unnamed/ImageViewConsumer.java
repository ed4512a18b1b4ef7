package unnamed;

import android.widget.ImageView;

/**
 * Callback that receives a single ImageView.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ImageViewConsumer {
    void accept(ImageView imageView);
}

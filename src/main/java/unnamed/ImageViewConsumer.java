/*
 * Callback that receives one ImageView and returns nothing.
 */
package unnamed;

import android.widget.ImageView;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ImageViewConsumer {
    void accept(ImageView imageView);
}

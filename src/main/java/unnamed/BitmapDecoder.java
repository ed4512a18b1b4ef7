/*
 * Turns an ImageInfo into a Bitmap, or returns null when none results.
 */
package unnamed;

import android.graphics.Bitmap;
import org.jetbrains.annotations.Nullable;

public interface BitmapDecoder {
    @Nullable
    Bitmap decode(ImageInfo imageInfo);
}

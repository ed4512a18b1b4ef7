/*
 * Named bitmap operation: transform maps a source Bitmap to a result Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransform {
    String getName();
    Bitmap transform(Bitmap source);
}

/*
 * Writes the given color space into the options' outColorSpace field, mutating the passed
 * instance.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper {

    public static void setColorSpace(BitmapFactory.Options opt, ColorSpace colorSpace) {
        opt.outColorSpace = colorSpace;
    }
}

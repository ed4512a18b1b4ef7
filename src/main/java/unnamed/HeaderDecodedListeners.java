/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener. A non-matching object throws
 * ClassCastException, and null is returned as null.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListeners {

    public static ImageDecoder.OnHeaderDecodedListener asHeaderListener(Object listener) {
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }

}

/*
 * Reads EXIF metadata by building android.media.ExifInterface over a caller-supplied stream; parse
 * failures propagate as IOException, and the stream is left open.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifLoader {

    public static ExifInterface load(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}

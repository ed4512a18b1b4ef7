package unnamed;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    @Nullable3
    Bitmap decode(ImageInfo imageInfo);
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

/**
 * ImageDecoder exists only from API 28, so this decoder must not be used below it.
 */
@ApiLevel(api = 28)
public final class StreamBitmapDecoder4 implements ResourceDecoder<InputStream, Bitmap> {
    public final ImageSourceBitmapDecoder decoder = new ImageSourceBitmapDecoder();

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Accepts every stream; nothing is read or checked before decode.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        // The stream is turned into a ByteBuffer source before ImageDecoder decodes it.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(StreamWrapper.toByteBuffer(source));
        return decoder.decode(imageSource, width, height, options);
    }
}

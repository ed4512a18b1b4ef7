package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adapter: both methods forward to the downsampler with their arguments unchanged.
 */
public class StreamBitmapDecoder2 implements DataDecoder<InputStream, Bitmap> {
    public final BitmapDownsampler downsampler;

    public StreamBitmapDecoder2(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options) throws IOException {
        return downsampler.handles(source, options);
    }

    @Nullable
    @Override
    public DecodedResource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull DecodeOptions options)
            throws IOException {
        // The result may be null, as the annotation allows.
        return downsampler.decode(source, width, height, options);
    }
}

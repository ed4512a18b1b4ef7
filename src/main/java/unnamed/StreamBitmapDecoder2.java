/*
 * Adapts a Glide Downsampler into a ResourceDecoder that turns an InputStream into a Bitmap
 * resource, forwarding both the acceptance check and the decode.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreamBitmapDecoder2 implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;

    public StreamBitmapDecoder2(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // The options are not consulted; acceptance rests on the downsampler alone.
        return downsampler.handles(source);
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull Options options)
            throws IOException {
        // Target size and options pass through unchanged, and the downsampler's result is returned
        // as it is.
        return downsampler.decode(source, width, height, options);
    }
}

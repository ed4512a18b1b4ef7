/*
 * Glide decoder for API 28 and later that turns an InputStream into a Bitmap. It reads the stream
 * into a ByteBuffer, wraps the buffer as an ImageDecoder source and passes it, with the size and
 * options, to Glide's BitmapImageDecoderResourceDecoder.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

@RequiresApi(api = 28)
public final class StreamBitmapDecoder4 implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    /**
     * Claims every stream, so unsupported formats surface only when decode runs.
     */
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        // ByteBufferUtil.fromStream reads the whole stream into memory before any decoding starts.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return decoder.decode(imageSource, width, height, options);
    }
}

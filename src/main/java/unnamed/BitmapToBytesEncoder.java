/*
 * A Glide transcoder that turns a decoded Bitmap resource into a byte-array resource by
 * compressing it with the stored format and quality.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

/**
 * A simple resource transcoder that compresses a {@link android.graphics.Bitmap} into a byte array;
 * the default constructor uses {@link android.graphics.Bitmap.CompressFormat#JPEG} and 100 quality.
 */
public class BitmapToBytesEncoder
        implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesEncoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        // Compression must finish before the recycle below, because the Bitmap belongs to the
        // input resource that is being released.
        bitmap.compress(format, quality, os);
        toTranscode.recycle();
        // toByteArray copies the stream contents, so the returned bytes stay valid after the
        // bitmap is recycled.
        return new BytesResource(os.toByteArray());
    }
}

/*
 * Singleton decoder that turns a whole byte array into a Bitmap through BitmapFactory with the
 * caller's options. The result is nullable because BitmapFactory returns null when the bytes
 * cannot be decoded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBitmapDecoder extends BitmapDecoder<byte[]> {
    @NonNull
    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Override
    @Nullable
    public Bitmap decodeBitmap(@NonNull final byte[] data, @NonNull final BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(options, "ops");
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}

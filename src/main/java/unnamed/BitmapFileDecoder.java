/*
 * Decodes a bitmap from a file path with options supplied by the caller. A single shared instance
 * is used as the String-keyed BitmapSourceDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapFileDecoder extends BitmapSourceDecoder<String> {

    /**
     * 实例
     */
    @NotNull
    public static final BitmapFileDecoder INSTANCE = new BitmapFileDecoder();

    /**
     * Both arguments are null-checked first. The result is null when BitmapFactory cannot decode
     * the file, or when the options ask only for bounds.
     */
    @Override
    @Nullable
    public Bitmap decode(@NotNull String data, @NotNull BitmapFactory.Options ops) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ops, "ops");
        return BitmapFactory.decodeFile(data, ops);
    }
}

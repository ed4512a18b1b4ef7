/*
 * Glide ResourceDecoder that passes a File through unchanged: handles accepts every source, and
 * decode wraps the same File in a FileHolder without using width, height or options.
 */
package unnamed;

import java.io.File;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class FileResourceDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        return new FileHolder(source);
    }
}

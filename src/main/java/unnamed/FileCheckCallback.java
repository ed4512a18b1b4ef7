/*
 * A per-item predicate that is consulted with the target file and the Glide load options in
 * effect.
 */
package unnamed;

import java.io.File;
import androidx.annotation.NonNull;

public interface FileCheckCallback<T> {
    /**
     * 判断实体对应的文件是否需要处理
     */
    boolean shouldProcessFile(@NonNull T object, @NonNull File file, @NonNull com.bumptech.glide.load.Options options);
}

/*
 * Supplies a non-null File to callers that need one.
 */
package unnamed;

import java.io.File;
import androidx.annotation.NonNull;

public interface CacheFileSource {
    @NonNull
    File getFile();
}

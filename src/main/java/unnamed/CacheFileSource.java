package unnamed;

import java.io.File;

/**
 * getFile is annotated non-null, so callers skip null checks.
 */
public interface CacheFileSource {
    @NonNull
    File getFile();
}

/*
 * Callback contract for a file download: start, failure with a throwable, or the finished file.
 */
package unnamed;

import java.io.File;
import org.jetbrains.annotations.NotNull;

public interface FileDownloadListener {
    void onError(@NotNull Throwable throwable);

    void onStart();

    void onSuccess(@NotNull File file);
}

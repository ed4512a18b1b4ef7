package unnamed;

import java.io.File;

/**
 * Receives the start of a file download, then the downloaded file or the failure.
 */
public interface FileDownloadListener {
    void onError(@NonNull2 Throwable throwable);

    void onStart();

    void onSuccess(@NonNull2 File file);
}

/*
 * Receives a download's progress value, the ready file's Uri and id, the pause, resume, start and
 * stop changes, completion, cancellation and error codes.
 */
package unnamed;

import android.net.Uri;

public interface DownloadListener3 {
    void onProgress(int progress);

    void onFileReady(Uri uri, int downloadId);

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onComplete();

    void onCancel();

    void onError(int errorCode);
}

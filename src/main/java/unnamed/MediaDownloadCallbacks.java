/*
 * Static helpers that forward download events to an IRongCoreCallback media-file download
 * callback, one helper per event: progress, success, error, cancellation and file-name change.
 * Each calls the callback synchronously on the caller's thread, and a null callback throws
 * NullPointerException.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class MediaDownloadCallbacks {
    public static void notifyProgress(final IRongCoreCallback.IDownloadMediaFileCallback callback, String uid, int progress) {
        callback.onProgress(progress);
    }

    public static void notifySuccess(final IRongCoreCallback.IDownloadMediaFileCallback callback, String uid, String localPath) {
        callback.onSuccess();
    }

    public static void notifyError(final IRongCoreCallback.IDownloadMediaFileCallback callback, String uid, IRongCoreEnum.CoreErrorCode code) {
        callback.onError(code);
    }

    public static void notifyCanceled(final IRongCoreCallback.IDownloadMediaFileCallback callback, String uid) {
        callback.onCanceled();
    }

    public static void notifyFileNameChanged(final IRongCoreCallback.IDownloadMediaFileCallback callback, String uid, String newFileName) {
        callback.onFileNameChanged(newFileName);
    }
}

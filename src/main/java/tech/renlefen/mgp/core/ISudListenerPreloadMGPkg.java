/*
 * Follows a preload task by its id: downloaded and total counts with a status, then success, or
 * failure with an error code and message.
 */
package tech.renlefen.mgp.core;

public interface ISudListenerPreloadMGPkg {
    void onPreloadSuccess(long taskId);

    void onPreloadFailure(long taskId, int errCode, String errMsg);

    void onPreloadStatus(long taskId, long downloaded, long total, PkgDownloadStatus status);
}

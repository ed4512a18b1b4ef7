/*
 * Forwards download callbacks to a GamePkgPreloadTask and records the outcome in a
 * LoadGameSession. On success or failure the task is notified first. Then the session's errorCode,
 * errorMsg and gamePkg are filled, and the session is passed to ResultReporter. Progress goes to
 * the task only.
 */
package unnamed;

import tech.renlefen.mgp.core.PkgDownloadStatus;

public class DownloadResultListener extends NoOpDownloadListener {

    public final GamePkgPreloadTask delegate;
    public final LoadGameSession resultHolder;

    public DownloadResultListener(GamePkgPreloadTask delegate, LoadGameSession resultHolder) {
        this.delegate = delegate;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, GamePkgInfo pkg) {
        delegate.notifyFailure(errorCode, errorMsg);
        resultHolder.errorCode = errorCode;
        // A null errorMsg leaves whatever message the session already held.
        if (errorMsg != null) {
            resultHolder.errorMsg = errorMsg;
        }
        resultHolder.gamePkg = pkg;
        ResultReporter.report(resultHolder);
    }

    @Override
    public void onSuccess(String gameId, GamePkgInfo pkg) {
        delegate.notifySuccess();
        // Success is recorded as code 0 with the message "success".
        resultHolder.errorCode = 0;
        resultHolder.errorMsg = "success";
        resultHolder.gamePkg = pkg;
        ResultReporter.report(resultHolder);
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes, PkgDownloadStatus status) {
        delegate.notifyProgress(currentBytes, totalBytes, status);
    }
}

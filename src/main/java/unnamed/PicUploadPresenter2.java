/*
 * Uploads a saved file through the model and relays the outcome to the view, tagging each callback
 * with the request id so the view can match it to its request. On success the user's photo wall is
 * re-sorted before the URL is reported; errors pass on the code and data info.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.io.File;

public class PicUploadPresenter2 extends BasePresenter<FileOperationCallbacks.ProgressListener> implements FileOperationCallbacks.FileSavedCallback {

    /**
     * The callback is a method reference to upload on a new PicUploadModelImpl, created together
     * with the presenter.
     */
    public FileOperationCallbacks.FileResultCallback model = new PicUploadModelImpl()::upload;

    public PicUploadPresenter2(FileOperationCallbacks.ProgressListener view) {
        super(view);
    }

    @Override
    public void onFileSaved(final int requestId, File file) {
        model.onFileResult(requestId, file, new SimpleBase<String>() {
            @Override
            public void onSuccess(String url) {
                UserManager.getInstance().sortPhotoWall();
                runOnView(view -> view.onMessage(requestId, url));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onDataReceived(requestId, e.getCode(), e.getDataInfo()));
            }

            @Override
            public void onProgress(int progress) {
                runOnView(view -> view.onProgress(requestId, progress));
            }
        });
    }
}

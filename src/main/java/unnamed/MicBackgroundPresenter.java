package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.io.File;

/**
 * Uploads a mic's background picture, or resets it when no file is given (mic id 0 means every
 * mic). The view hears the request code back in onProgressChanged on success; a failure calls
 * onPlayStart, which only closes the loading dialog.
 */
public class MicBackgroundPresenter extends BasePresenter<FileTransferListeners.PlaybackListener> {

    public MicBackgroundPresenter(FileTransferListeners.PlaybackListener view) {
        super(view);
    }

    public void submitMicBackground(int roomId, String roomType, int micId, File file, final int requestCode) {
        ApiClient2.uploadMicrophonePic(roomId, roomType, micId, file, new ApiResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onProgressChanged(requestCode));
            }

            @Override
            public void onApiError(ApiException e) {
                runOnView(FileTransferListeners.PlaybackListener::onPlayStart);
            }
        });
    }
}

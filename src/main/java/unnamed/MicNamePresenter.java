package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/**
 * Sets a mic's custom name, or resets it with an empty name. The view hears the request code back
 * in onSeek on success; a failure calls onPlayEnd, which closes the popup.
 */
public class MicNamePresenter extends BasePresenter<FileTransferListeners.PlaybackListener> {

    public MicNamePresenter(FileTransferListeners.PlaybackListener view) {
        super(view);
    }

    public void updateMicName(int roomId, int roomType, int micId, String name, final int requestCode) {
        ApiClient2.microphoneName(roomId, roomType, micId, name, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onSeek(requestCode));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(FileTransferListeners.PlaybackListener::onPlayEnd);
            }
        });
    }
}

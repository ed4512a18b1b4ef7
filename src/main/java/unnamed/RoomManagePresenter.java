/*
 * Presenter for room moderation requests. Each public method forwards its arguments to the
 * RoomActionDispatcher model together with a fresh anonymous ApiCallback. That callback reports
 * back to the view through runOnView: success calls onBanSuccess, and failure passes the
 * ApiException's code to onRequestError. The presenter keeps no per-request state, so overlapping
 * calls each carry their own callback.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class RoomManagePresenter extends BasePresenter<RoomCallbacks.RoomView> implements RoomCallbacks.RoomPresenter {
    /**
     * Created once per presenter; all five requests go through this field.
     */
    public RoomCallbacks.RoomListener model = new RoomActionDispatcher();

    public RoomManagePresenter(RoomCallbacks.RoomView view){
        super(view);
    }

    @Override
    public void banUser(int roomId, long banTime) {
        model.banRoom(roomId, banTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(final Object data) {
                // Every callback in this class reaches the view only through runOnView, inherited
                // from BasePresenter.
                runOnView(view -> view.onBanSuccess());
            }

            @Override
            public void onError(final ApiException e) {
                // Only the numeric error code reaches the view; the rest of the exception is not
                // passed on.
                runOnView(view -> view.onRequestError(e.getCode()));
            }
        });
    }

    @Override
    public void unbanUser(int roomId) {
        model.applyRoomAction(roomId, new ApiCallback<Object>() {
            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.onRequestError(e.getCode()));
            }

            @Override
            public void onSuccess(final Object data) {
                runOnView(view -> view.onBanSuccess());
            }
        });
    }

    @Override
    public void kickUser(int roomId) {
        model.clearRoomAction(roomId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(final Object data) {
                runOnView(view -> view.onBanSuccess());
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.onRequestError(e.getCode()));
            }
        });
    }

    @Override
    public void updateRoomDesc(int ownerUid, String oldRoomDesc) {
        // The id and text are passed through unchanged, with the same pair of view calls as the
        // other methods.
        model.updateRoomDesc(ownerUid, oldRoomDesc, new ApiCallback<Object>() {
            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.onRequestError(e.getCode()));
            }

            @Override
            public void onSuccess(final Object data) {
                runOnView(view -> view.onBanSuccess());
            }
        });
    }

    @Override
    public void setAdmin(int roomId) {
        model.revokeRoomAction(roomId, new ApiCallback<Object>() {
            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.onRequestError(e.getCode()));
            }

            @Override
            public void onSuccess(final Object data) {
                runOnView(view -> view.onBanSuccess());
            }
        });
    }
}

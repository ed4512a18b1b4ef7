package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;

/**
 * Invitations into the current room: sendInvite asks voice_invitation for one user; startInvite
 * asks voice_random_invitation for the room (the server invites people at random); stopInvite ends
 * the random invitation on this side (the server has no stop call).
 */
public class InvitePresenterImpl extends BasePresenter<InviteContract.InviteView> implements InviteContract.InvitePresenter {

    public InvitePresenterImpl(InviteContract.InviteView view) {
        super(view);
    }

    @Override
    public void sendInvite(int roomId, String roomType, final String userId) {
        ApiClient2.invitation(roomId, roomType, userId, UserInfo.buildSelf(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onInviteSent(userId));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onInviteFailed(e.getCode(), userId));
            }
        });
    }

    @Override
    public void startInvite() {
        AudioRoomManager2 room = AudioRoomManager2.getInstance();
        ApiClient2.randomInvitation(room.getCurrentRoomIdValue(), String.valueOf(room.getRoomType2()), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onInviteSuccess());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onInviteFailed(e.getCode()));
            }
        });
    }

    @Override
    public void stopInvite() {
        runOnView(view -> view.onInviteIdle());
    }
}

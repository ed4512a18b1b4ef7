package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomFollowMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Follows and unfollows rooms through RoomUserPageRequester and reports each result to the view
 * through runOnView. It also listens on the event bus to show a follow prompt once per room entry.
 * canShowFollowGuide is cleared after a prompt is shown and set again when the user's own join
 * message arrives. The no-argument constructor creates the model and calls
 * SelectionToggle.addIfMissing; the other constructor does the same and then attaches the view.
 */
public class RoomFollowPresenter extends BasePresenter<ChatContracts.RoomUserView> implements ChatContracts.ItemChangeListener {

    public ChatContracts.PageRequester model;

    public RoomFollowPresenter() {

        model = new RoomUserPageRequester();

        SelectionToggle.addIfMissing(this);

    }

    public RoomFollowPresenter(ChatContracts.RoomUserView view) {

        this();
        attachView(view);
    }

    @Override
    public void followRoom(int roomId, int roomType) {

        model.followRoom(roomId, roomType, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {

                // The follow guide tip is posted only the first time
                if (SpHelper.getInt("FOLLOW_ROOM_GUIDE_TIP", 0) == 0) {
                    // The flag is stored before the event is posted, so later successful follows
                    // read 1 and skip the tip.
                    SpHelper.putInt("FOLLOW_ROOM_GUIDE_TIP", 1);
                    EventBus.getDefault().post(new FollowGuideTipEvent());
                }
                runOnView((view) -> view.showFollowSuccess());

            }

            @Override
            public void onError(ApiException e) {

                runOnView((view) -> view.showError(e.getCode()));
            }
        });

    }

    @Override
    public void unfollowRoom(int roomId, int roomType) {

        model.unfollowRoom(roomId, roomType, new ApiCallback() {

            @Override
            public void onSuccess(Object o) {

                runOnView((view) -> view.showUnfollowSuccess());

            }

            @Override
            public void onError(ApiException e) {

                runOnView((view) -> view.showUnfollowError(e.getCode()));

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomFollowMessage event) {

        // No prompt is shown to the room owner. It is also skipped when room info is missing or
        // already followed, and when the message concerns the current user.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner())
            return;

        if (AudioRoomManager2.getInstance().getRoomInfoValue() == null
                || AudioRoomManager2.getInstance().getRoomInfoValue().isFollow())
            return;

        if (event.userInfo.getUserId() == UserManager.getInstance().getSelfUser().userId)
            return;

        // Only the first qualifying message shows the prompt. Later messages are dropped until the
        // flag is reset by a join.
        if (!canShowFollowGuide)
            return;

        canShowFollowGuide = false;

        runOnView(view -> view.showUserInfo(event.userInfo));


    }

    /**
     * Both event handlers subscribe in MAIN thread mode, so their reads and writes of this flag
     * happen on the main thread.
     */
    public boolean canShowFollowGuide = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage event) {

        // Only the user's own join message re-enables the prompt; joins by other users leave the
        // flag as it is.
        if (event.userId == UserManager.getInstance().getSelfUser().userId) {
            canShowFollowGuide = true;
        }
    }
}

/*
 * Presenter that forwards room-user requests to a RoomUserModel and hands each result to the view
 * through runOnView. Each request is asynchronous, and its success and failure callbacks map
 * one-to-one onto view methods. The ApiException code is passed on wherever the view method takes
 * one.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.List;

public class RoomUserPresenterImpl extends BasePresenter<RoomUserContract.RoomUserView> implements RoomUserContract.RoomUserPresenter {

    public RoomUserContract.RoomUserModel repository;

    public RoomUserPresenterImpl(RoomUserContract.RoomUserView view) {
        super(view);
        // Every presenter creates its own RoomApiAdapter as the model.
        repository = new RoomApiAdapter();
    }

    @Override
    public void loadRoomUsers(int roomId, int roomType, int index, int length) {
        // index and length page through the list; the third argument is fixed at 0 here, while
        // loadSurfingUser passes its surfing value in that place.
        repository.getRoomUsers(roomId, roomType, 0, index, length, new ApiCallback<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> userInfoRespBeanPageBean) {
                runOnView(view -> view.onRoomUsersLoaded(userInfoRespBeanPageBean));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(RoomUserContract.RoomUserView::onRoomUsersLoadFailed);
            }
        });
    }

    @Override
    public void sendTimedMessage(int roomId, int roomType, int user_id, long time, String message_extern) {
        // Success carries no data the view needs, so the result object is ignored.
        repository.setUserTimedMute(roomId, roomType, user_id, time, message_extern, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                runOnView(RoomUserContract.RoomUserView::onTimedActionSuccess);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onTimedActionFailed(e.getCode()));
            }
        });

    }

    @Override
    public void loadSurfingUser(int roomId, int roomType, int surfing) {
        // Asks for index 0 with length 10, then uses only the first entry returned.
        repository.getRoomUsers(roomId, roomType, surfing, 0, 10, new ApiCallback<PageBean<UserInfoRespBean>>() {
            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onSurfingUserNotFound(e.getCode()));
            }

            @Override
            public void onSuccess(PageBean<UserInfoRespBean> userInfoRespBeanPageBean) {
                List<UserInfoRespBean> dataList = userInfoRespBeanPageBean.getList();
                // An empty list is reported as not found with code 0, through the same view method
                // that onFailure calls with real API codes.
                if (dataList.size() > 0) {
                    runOnView(view -> view.onSurfingUserLoaded(dataList.get(0)));
                } else {
                    runOnView(view -> view.onSurfingUserNotFound(0));
                }
            }
        });
    }

    @Override
    public void muteUsers(int roomId, int roomType, String userIds) {
        // Passes userIds as a single string together with an empty message.
        repository.sendMessageToUsers(roomId, roomType, userIds, "", new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                runOnView(RoomUserContract.RoomUserView::onMuteUsersSuccess);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onMuteUsersFailed(e.getCode()));
            }
        });
    }
}

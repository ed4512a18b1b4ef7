package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the room inspection list (InspectionActivity): the system admins of the current
 * room (super admins, patrol admins, inspectors). Both outcomes reach the view, so its pending
 * refresh always completes: an empty list or a failure shows the empty state.
 */
public class RoomInspectionPresenter extends BasePresenter<UserListContracts.UserListView> {

    public RoomInspectionPresenter() {
    }

    public void refreshData() {
        ApiClient2.systemAdminList(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(), new ApiCallback<List<UserInfoRespBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoRespBean> result) {
                        List<UserInfo> users = new ArrayList<>();
                        if (result != null) {
                            for (UserInfoRespBean bean : result) {
                                users.add(bean.toUserInfo());
                            }
                        }
                        if (users.isEmpty()) {
                            runOnView(UserListContracts.UserListView::showEmptyState);
                        } else {
                            runOnView(view -> view.showUsers(users));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        runOnView(UserListContracts.UserListView::showEmptyState);
                    }
                });
    }
}

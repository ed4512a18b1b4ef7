/*
 * Presenter for a room's user list: each method calls the model with the room id and type, and its
 * callback hands the outcome to the view through runOnView. loadUserList shows only the first user
 * found, loadMoreUsers passes whole pages on, and kickUsers reports success or failure. The model
 * is a RoomUserApiImpl made in the constructor; as a public field it can be replaced before any
 * call.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.List;

import unnamed.UserListContract.UserListModel;
import unnamed.UserListContract.UserListPresenterContract;
import unnamed.UserListContract.UserListView;

public class RoomUserPresenter extends BasePresenter<UserListContract.UserListView> implements UserListPresenterContract {

    public UserListModel model;

    public RoomUserPresenter(UserListView view) {
        super(view);
        model = new RoomUserApiImpl();
    }

    @Override
    public void loadUserList(final int roomId, final String roomType, final int round) {
        // round goes in the third argument with 0 and 10 after it, while loadMoreUsers puts 0
        // there and passes round and size in the next two.
        model.loadRoomUserPage(roomId, roomType, round, 0, 10, new ApiCallback<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> result) {
                final List<UserInfoRespBean> list = result.getList();
                // A non-empty page shows only its first user; an empty page is reported to the
                // view as error code 0 rather than as a success.
                if (list.size() > 0 ){
                    runOnView((UserListView view) -> {
                        view.onSearchSuccess(list.get(0));
                    });
                }else{
                    runOnView((UserListView view) -> {
                        view.onError(0);
                    });
                }
            }

            @Override
            public void onError(ApiException exception) {
                runOnView((UserListView view) -> {
                    view.onError(exception.getCode());
                });
            }
        });
    }

    @Override
    public void loadMoreUsers(final int roomId, final String roomType, int round, int size) {
        model.loadRoomUserPage(roomId, roomType, 0, round, size, new ApiCallback<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(final PageBean<UserInfoRespBean> result) {
                runOnView((UserListView view) -> {
                    view.onUserListLoaded(result);
                });
            }

            @Override
            public void onError(ApiException exception) {
                // A failed page load is shown as an empty list, not as an error with a code.
                runOnView((UserListView view) -> {
                    view.onLoadEmpty();
                });
            }
        });
    }

    @Override
    public void kickUsers(final int roomId, final String roomType, final String ids) {
        // Removal goes through model.joinRoomUsers with all ids in one string; a failure is shown
        // through onLoadFailed without the error code.
        model.joinRoomUsers(roomId, roomType, ids, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView((UserListView view) -> {
                    view.onKickSuccess();
                });
            }

            @Override
            public void onError(ApiException exception) {
               runOnView((UserListView view) -> {
                   view.onLoadFailed();
               });
            }
        });
    }
}

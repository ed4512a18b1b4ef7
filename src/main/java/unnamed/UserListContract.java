/*
 * Groups the view, presenter and model interfaces for a paged list of room users, plus a separate
 * Model that takes a list of user ids. Loading, paging and kicking each take the room id and room
 * type. The page model also takes a surfing value together with index and length, and answers with
 * a PageBean of UserInfoRespBean. The view is told of a loaded page, an empty list, a single
 * search hit, a successful kick, a failed load, or an int error code.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.List;

/** The room blacklist (RoomUserPresenter over RoomUserApiImpl, shown by BackEasyRecyclerAndHolderView). */
public interface UserListContract {

    interface UserListView extends BaseView2 {
        void onUserListLoaded(PageBean<UserInfoRespBean> page);

        void onLoadEmpty();

        void onSearchSuccess(UserInfoRespBean user);

        void onError(int code);

        void onKickSuccess();

        void onLoadFailed();
    }

    interface UserListPresenterContract {
        void loadUserList(int roomId, String roomType, int surfing);

        void loadMoreUsers(int roomId, String roomType, int index, int size);

        void kickUsers(int roomId, String roomType, String ids);
    }

    interface UserListModel {
        void joinRoomUsers(int roomId, String roomType, String userIds, ApiCallback<Object> subscriber);

        void loadRoomUserPage(int roomId, String roomType, int surfing, int index, int length, ApiCallback<PageBean<UserInfoRespBean>> subscriber);
    }

    interface Model {
        void requestUsers(List<Integer> userIds, BaseBeanCallback<Object> callback);
    }
}

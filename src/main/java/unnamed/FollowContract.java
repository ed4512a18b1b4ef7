/*
 * The presenter asks FollowRoomsListener for rooms, and a successful result reaches FollowView as
 * the loaded list.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import java.util.List;

/** The recently visited rooms (RecentlyBrowseActivity's history list). */
public interface FollowContract {
    interface FollowView extends BaseView2 {
        void onFollowListLoaded(List<MyFollowRespBean.RoomShowInfoBean> rooms);
    }

    interface FollowPresenter {
        void loadRoomList();
    }

    interface FollowRoomsListener {
        void fetchFollowRooms(BaseBeanCallback<List<MyFollowRespBean.RoomShowInfoBean>> callback);
    }
}

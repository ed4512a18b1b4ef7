/*
 * Ties the room device blacklist view to its presenter: each request, a paged load, a search by
 * surfing id or a removal by device id, has a success and a failure callback, failures carrying an
 * int code.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.voiceroom.bean.resp.SuperUserInfoRespBean;

/** The room's device blacklist (SuperBlackEasyRecyclerAndHolderView). */
public interface SuperBlackListContract {
    interface View extends BaseView2 {
        void onLoadSuccess(PageBean<SuperUserInfoRespBean> page);

        void onLoadFailed(int error);

        void onSearchSuccess(SuperUserInfoRespBean bean);

        void onSearchFailed(int error);

        void onRemoveSuccess();

        void onRemoveFailed(int error);
    }

    interface Presenter {
        void loadBlackList(int roomId, String roomType, int index, int size);

        void searchBlackList(int roomId, String roomType, int surfing);

        void removeBlackUser(int roomId, String roomType, String deviceId);
    }
}

/*
 * Sends each blacklist request through ApiClient2 and forwards the answer to the view with
 * runOnView. Loading and searching use the same deviceBlackList call: a load passes 0 where a
 * search passes the surfing id, and a search always asks for index 0 with size 10 and keeps one
 * entry. Removal goes through unkickDevice.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.SuperUserInfoRespBean;

import java.util.List;

/** Device blacklist requests of a room; a search asks for the one entry of a surfing id. */
public class SuperBlackListPresenter extends BasePresenter<SuperBlackListContract.View> implements SuperBlackListContract.Presenter {

    public SuperBlackListPresenter(SuperBlackListContract.View view) {
        super(view);
    }

    @Override
    public void loadBlackList(int roomId, String roomType, int index, int size) {
        // 0 fills the surfing slot, unlike searchBlackList, which fills it with the searched id.
        ApiClient2.deviceBlackList(roomId, roomType, 0, index, size, new ApiCallback<PageBean<SuperUserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<SuperUserInfoRespBean> page) {
                runOnView(view -> view.onLoadSuccess(page));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onLoadFailed(e.getCode()));
            }
        });
    }

    @Override
    public void searchBlackList(int roomId, String roomType, int surfing) {
        ApiClient2.deviceBlackList(roomId, roomType, surfing, 0, 10, new ApiCallback<PageBean<SuperUserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<SuperUserInfoRespBean> page) {
                // A null page or an empty list is reported as onSearchFailed with code 0;
                // otherwise only the first of up to 10 entries reaches the view.
                List<SuperUserInfoRespBean> list = page == null ? null : page.getList();
                if (list != null && list.size() > 0) {
                    runOnView(view -> view.onSearchSuccess(list.get(0)));
                } else {
                    runOnView(view -> view.onSearchFailed(0));
                }
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onSearchFailed(e.getCode()));
            }
        });
    }

    @Override
    public void removeBlackUser(int roomId, String roomType, String deviceId) {
        // The UserInfo from UserInfo.buildSelf() is sent together with the room and device id.
        ApiClient2.unkickDevice(roomId, roomType, deviceId, UserInfo.buildSelf(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(SuperBlackListContract.View::onRemoveSuccess);
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onRemoveFailed(e.getCode()));
            }
        });
    }
}

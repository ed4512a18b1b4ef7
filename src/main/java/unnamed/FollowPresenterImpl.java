/*
 * loadRoomList asks the model for the rooms and hands a successful list to the view through
 * runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import java.util.List;

/** Loads the recently visited rooms through FollowRoomsFetcher; a failed load leaves the list as it is. */
public class FollowPresenterImpl extends BasePresenter<FollowContract.FollowView> implements FollowContract.FollowPresenter {
    public FollowContract.FollowRoomsListener model = new FollowRoomsFetcher();

    public FollowPresenterImpl(FollowContract.FollowView view) {
        super(view);
    }

    @Override
    public void loadRoomList() {
        model.fetchFollowRooms(new BaseBeanCallback<List<MyFollowRespBean.RoomShowInfoBean>>() {
            @Override
            public void onSuccess(List<MyFollowRespBean.RoomShowInfoBean> rooms) {
                runOnView(v -> v.onFollowListLoaded(rooms));
            }

            // Errors are dropped: no message is shown and the view keeps whatever list it had.
            @Override
            public void onError(ApiException e) {
            }
        });
    }
}

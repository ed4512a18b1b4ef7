package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

/** One friend's info (remark, titles) for FriendInfoPresenter, from the user detail. */
public class FriendModel implements FriendContract.FriendListCallback {
    @Override
    public void onFriendsLoaded(int userId, ApiCallback<FriendInfoBean> apiCallback) {
        UserRequestApi.getCachedUserDetail(String.valueOf(userId), new BaseBeanCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean data) {
                apiCallback.onSuccess(data == null ? null : FriendInfoBean.conversionBean(data));
            }

            @Override
            public void onError(ApiException e) {
                apiCallback.onFailure(e);
            }
        });
    }
}

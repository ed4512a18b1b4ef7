/*
 * Looks up one friend by fetching the whole friend list from the server and scanning it for the
 * user id. The first match goes to onSuccess; a list with no match, or no list at all, fails with
 * code -9, and request errors pass through unchanged.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.friend.bean.resp.FriendListInfoBean;

/**
 * One friend's info (remark, titles) for FriendInfoPresenter, from the server's friend list
 * (friend_all_list); a user not in it fails with -9.
 */
public class FriendModel implements FriendContract.FriendListCallback {
    @Override
    public void onFriendsLoaded(int userId, ApiCallback<FriendInfoBean> apiCallback) {
        FriendApi3.getAllFriendList(0L, new BaseBeanCallback<FriendListInfoBean>() {
            @Override
            public void onSuccess(FriendListInfoBean data) {
                // A null response or a null list is treated like a list without the user.
                if (data != null && data.getFriendList() != null) {
                    for (FriendInfoBean bean : data.getFriendList()) {
                        if (bean.getUserId() == userId) {
                            apiCallback.onSuccess(bean);
                            return;
                        }
                    }
                }
                apiCallback.onFailure(new ApiException(-9, "not a friend"));
            }

            @Override
            public void onError(ApiException e) {
                apiCallback.onFailure(e);
            }
        });
    }
}

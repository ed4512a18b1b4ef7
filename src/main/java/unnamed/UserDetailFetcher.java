package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailBean;

/** Requests a user's detail; the result arrives through the callback. */
public class UserDetailFetcher implements UserDetailCallbacks.UserDetailRequest {
    @Override
    public void request(String userId, BaseBeanCallback<UserDetailBean> callback) {
        UserRequestApi.getCachedUserDetail(userId, callback);
    }
}

/*
 * Supplies user details by passing each request's id and callback straight to
 * UserRequestApi.getCachedUserDetail.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailBean;

public class UserDetailModelImpl implements UserDetailContract.UserDetailModel {
    @Override
    public void request(String userId, ApiCallback<UserDetailBean> apiCallback) {
        UserRequestApi.getCachedUserDetail(userId, apiCallback);
    }
}

/*
 * Declares the one-method model that fetches a user's detail by id and answers through an
 * ApiCallback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailBean;

/** The model of UserDetailModelImpl (UserRequestApi.getCachedUserDetail). */
public interface UserDetailContract {
    interface UserDetailModel {
        void request(String userId, ApiCallback<UserDetailBean> apiCallback);
    }
}

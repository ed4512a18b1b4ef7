/*
 * Groups three callback contracts for user details: a listener that extends BaseView2, a plain
 * error callback, and a request that takes a user id and a BaseBeanCallback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailBean;

/**
 * 用户详情回调接口
 */
public interface UserDetailCallbacks {
    
    public interface UserDetailListener extends BaseView2 {
        void onUserDetailLoaded(UserDetailBean userDetail);
        void onStatusChanged(int status);
    }

    public interface ErrorCallback {
        void onError(String errorMsg);
    }

    public interface UserDetailRequest {
        void request(String userId, BaseBeanCallback<UserDetailBean> callback);
    }
}

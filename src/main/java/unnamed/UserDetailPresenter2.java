/*
 * Presenter that, on onError(userId), requests that user's details through UserDetailFetcher. A
 * loaded UserDetailBean goes to the view's onUserDetailLoaded, and a failure's ApiException code
 * goes to onStatusChanged. Both are delivered through BasePresenter's runOnView, not by calling
 * the view directly.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

public class UserDetailPresenter2 extends BasePresenter<UserDetailCallbacks.UserDetailListener> implements UserDetailCallbacks.ErrorCallback {

    public UserDetailCallbacks.UserDetailRequest repository;

    public UserDetailPresenter2(UserDetailCallbacks.UserDetailListener view) {
        super(view);
        repository = new UserDetailFetcher();
    }

    @Override
    public void onError(String userId) {
        repository.request(userId, new BaseBeanCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean data) {
                runOnView(v -> v.onUserDetailLoaded(data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onStatusChanged(e.getCode()));
            }
        });
    }
}

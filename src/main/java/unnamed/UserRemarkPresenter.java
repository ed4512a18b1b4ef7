/*
 * Forwards a user's remark change to the UserRemarkApi model and passes the outcome to the view
 * through runOnView. Success calls onReconnect, and an error calls onKicked with the error code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class UserRemarkPresenter extends
        BasePresenter<Callbacks.ActionListener> implements Callbacks.NameCallback {
    public Callbacks.ResultCallback model = new UserRemarkApi();

    public UserRemarkPresenter(Callbacks.ActionListener view) {
        super(view);
    }

    @Override
    public void onNameUpdated(int userId, String remark) {
        model.onResult(userId, remark, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.onReconnect());
            }

            @Override
            public void onError(ApiException apiException) {
                // Only the numeric code of the ApiException reaches the view.
                runOnView(view -> view.onKicked(apiException.getCode()));
            }
        });
    }
}

/*
 * Presenter that passes a user id to the model's requestUser and relays the reply to the view. An
 * error hands the exception's code to onPraiseError, and success calls incrementPraiseCount. Both
 * paths reach the view through runOnView via the static dispatch helpers.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    public UserInfoContract.Model model;

    public UserInfoPresenter(UserInfoContract.View view) {
        super(view);
        // The model is created here rather than passed in, so each presenter has its own
        // UserInfoFetcher.
        model = new UserInfoFetcher();
    }

    @Override
    public void praiseUser(int id) {
        model.requestUser(id, new BaseBeanCallback<Object>() {

            @Override
            public void onError(ApiException ex) {
                dispatchError(UserInfoPresenter.this, view -> {
                    view.onPraiseError(ex.getCode());
                });
            }

            @Override
            public void onSuccess(Object user) {
                dispatchSuccess(UserInfoPresenter.this, view -> {
                    view.incrementPraiseCount();
                });
            }

        });
    }

    /**
     * dispatchSuccess and dispatchError behave identically; each only runs the action through the
     * presenter's runOnView.
     */
    public static void dispatchSuccess(UserInfoPresenter presenter, BasePresenter.ViewAction<UserInfoContract.View> action) {
        presenter.runOnView(action);
    }

    public static void dispatchError(UserInfoPresenter presenter, BasePresenter.ViewAction<UserInfoContract.View> action) {
        presenter.runOnView(action);
    }

}

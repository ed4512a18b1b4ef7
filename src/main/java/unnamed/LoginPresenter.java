package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.User;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginPresenter extends BasePresenter<LoginCallbacks.UserListener> implements LoginCallbacks.RetryListener {
    public LoginPresenter(LoginCallbacks.UserListener view) {
        super(view);
    }

    /**
     * Static relays that let the anonymous callback below pass view actions through this
     * presenter.
     */
    public static void applyErrorAction(LoginPresenter presenter, BasePresenter.ViewAction action) {
        presenter.dispatchToView(action);
    }

    public static void applySuccessAction(LoginPresenter presenter, BasePresenter.ViewAction action) {
        presenter.dispatchToView(action);
    }

    @Override
    public void onRetry() {
        // The retry result never reaches the view directly. It is wrapped in a ViewAction and
        // handed to dispatchToView.
        UserRequests.skipUserAttr(new ApiCallback<User>() {

            public static void showError(ApiException exception, LoginCallbacks.UserListener view) {
                // The view receives only the error code, not the exception itself.
                view.onStatusChanged(exception.getCode());
            }

            public static void showUser(User dataInfo, LoginCallbacks.UserListener view) {
                view.onUserLoaded(dataInfo);
            }

            @Override
            public void onSuccess(@Nullable User dataInfo) {
                // dataInfo is passed on to the view without a null check.
                LoginPresenter.applySuccessAction(LoginPresenter.this, (BasePresenter.ViewAction<LoginCallbacks.UserListener>) listener -> {
                    showUser(dataInfo, listener);
                });
            }

            @Override
            public void onError(@NotNull ApiException exception) {
                LoginPresenter.applyErrorAction(LoginPresenter.this, (BasePresenter.ViewAction<LoginCallbacks.UserListener>) listener -> {
                    showError(exception, listener);
                });
            }
        });
    }
}

/*
 * Presenters that issue user and account requests and pass each result to their attached view
 * through runOnView. LoginPresenter reloads the user on retry. The nested AccountSelectPresenter
 * answers the three login callbacks by selecting a user, creating an account or fetching
 * account-limit data. Success results go to separate view methods. Failures either show a fixed
 * toast for two specific codes or forward the numeric error code to the view. The view is reached
 * only from inside request callbacks.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.AccountLimitBean;
import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.login.bean.User;
import com.hjq.toast.Toaster;
import unnamed.AccountCallbacks.AccountListener;
import unnamed.AccountCallbacks.LoginCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginPresenter extends BasePresenter<LoginCallbacks.UserListener> implements LoginCallbacks.RetryListener {
    public LoginPresenter(LoginCallbacks.UserListener view) {
        super(view);
    }

    /**
     * Static entry points used by the anonymous callback in onRetry; each one runs the action
     * against the view.
     */
    public static void applyErrorAction(LoginPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void applySuccessAction(LoginPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    @Override
    public void onRetry() {
        // On success the loaded user, which may be null, goes to onUserLoaded; on failure only the
        // error code reaches onStatusChanged.
        UserRequests.skipUserAttr(new ApiCallback<User>() {

            public static void showError(ApiException exception, LoginCallbacks.UserListener view) {
                view.onStatusChanged(exception.getCode());
            }

            public static void showUser(User dataInfo, LoginCallbacks.UserListener view) {
                view.onUserLoaded(dataInfo);
            }

            @Override
            public void onSuccess(@Nullable User dataInfo) {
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

    public static class AccountSelectPresenter extends BasePresenter<AccountListener> implements LoginCallback {
        public AccountSelectPresenter(AccountListener listener) {
            super(listener);
        }


        @Override
        public void onLoginError(String userId) {
            // A null body is reported to the view as a fixed negative status code instead of a
            // user; a non-null body is parsed into a User first.
            UserRequests.selectUser(userId, new BaseBeanCallback<JsonElement>() {
                @Override
                public void onSuccess(@Nullable JsonElement user) {
                    if (user == null) {
                        runOnView(listener -> listener.onVerifyCodeSent(-12));
                    } else {
                        User user1 = GsonUtils.fromJsonElement(user, User.class);
                        runOnView(listener -> listener.onUserLoaded2(user1));
                    }
                }

                @Override
                public void onError(@NotNull ApiException apiException) {
                    // Two codes only show a toast and never notify the view. 20086 rebuilds the
                    // error payload as an AuthenticationUser by serializing it back to JSON and
                    // parsing it, then passes both to the view. Every other code goes to
                    // onVerifyCodeSent.
                    switch (apiException.getCode()) {
                        case 20070:
                            Toaster.show("创建失败，请使用手机进行创建");
                            break;
                        case 20071:
                            Toaster.show("该账号无法使用当前设备登录，请更换手机登录");
                            break;
                        case 20086:
                            AuthenticationUser user = GsonUtils.fromJson(GsonUtils.toJsonString(apiException.getDataInfo()), AuthenticationUser.class);
                            runOnView(listener -> listener.onAuthenticationError(apiException, user));
                            break;
                        default:
                            runOnView(listener -> listener.onVerifyCodeSent(apiException.getCode()));
                            break;
                    }
                }
            });
        }

        @Override
        public void onLoginSuccess() {
            UserRequests.createAccount(new BaseBeanCallback<User>() {
                @Override
                public void onSuccess(@Nullable User dataInfo) {
                    runOnView(listener -> listener.onUserUpdated(dataInfo));
                }

                @Override
                public void onError(@NotNull ApiException apiException) {
                    // Same toast handling as the selection errors, but without the authentication
                    // case; all other codes go to onStatusChanged2.
                    switch (apiException.getCode()) {
                        case 20070:
                            Toaster.show("创建失败，请使用手机进行创建");
                            break;
                        case 20071:
                            Toaster.show("该账号无法使用当前设备登录，请更换手机登录");
                            break;
                        default:
                            runOnView(listener -> listener.onStatusChanged2(apiException.getCode()));
                            break;
                    }

                }
            });
        }

        @Override
        public void onLoginCancel() {
            // The account-limit data or the error code goes straight to the view, with no toast
            // cases.
            UserRequests.getCurrentAccountInfo(new BaseBeanCallback<AccountLimitBean>() {
                @Override
                public void onSuccess(@Nullable AccountLimitBean dataInfo) {
                    runOnView(listener -> listener.onAccountLimited(dataInfo));
                }

                @Override
                public void onError(@NotNull ApiException apiException) {
                    runOnView(listener -> listener.onCodeReceived(apiException.getCode()));
                }
            });
        }
    }
}

/*
 * Two request methods each issue one call through UserRequests and turn its success or error into
 * one ViewAction handed to runOnView, so the view is reached only through that path and is never
 * held directly here.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.BindPhoneBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.BindPhoneView> implements BindPhoneContract.CodeModel {


    /**
     * The view is handed to BasePresenter, which runOnView relies on to reach it.
     */
    public BindPhonePresenter(BindPhoneContract.BindPhoneView view) {
        super(view);
    }

    @Override
    public void onSmsSent(String code) {
        // Sends the code to be checked. Success only hides the loading indicator, while a failure
        // passes the error's numeric code to showCountdown rather than a message.
        UserRequests.checkOldMobileCode(code, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(@Nullable Object dataInfo) {
                ViewAction<BindPhoneContract.BindPhoneView> action = view -> {
                    view.hideLoading();
                };
                BindPhonePresenter.this.runOnView(action);
            }

            @Override
            public void onError(@NotNull ApiException error) {
                ViewAction<BindPhoneContract.BindPhoneView> action = new ViewAction<BindPhoneContract.BindPhoneView>() {
                    @Override
                    public void invoke(BindPhoneContract.BindPhoneView view) {
                        view.showCountdown(error.getCode());
                    }
                };

                BindPhonePresenter.this.runOnView(action);
            }
        });
    }

    @Override
    public void onCodeChecked(String bindType, String mobile, String verifyCode, String oldVerifyCode) {
        // All four strings go to the server unchanged, and the result bean, which may be null, is
        // passed straight to showBindResult.
        UserRequests.bindMobile(bindType, mobile, verifyCode, oldVerifyCode, new BaseBeanCallback<BindPhoneBean>() {
            @Override
            public void onSuccess(@Nullable BindPhoneBean dataInfo) {
                ViewAction<BindPhoneContract.BindPhoneView> action = new ViewAction<BindPhoneContract.BindPhoneView>() {
                    @Override
                    public void invoke(BindPhoneContract.BindPhoneView view) {
                        view.showBindResult(dataInfo);
                    }
                };
                BindPhonePresenter.this.runOnView(action);
            }

            @Override
            public void onError(@NotNull ApiException error) {
                ViewAction<BindPhoneContract.BindPhoneView> action = new ViewAction<BindPhoneContract.BindPhoneView>() {
                    @Override
                    public void invoke(BindPhoneContract.BindPhoneView view) {
                        // Both the numeric code and the message of the failure reach the view.
                        view.showError(error.getCode(), error.getMessage());
                    }
                };

                BindPhonePresenter.this.runOnView(action);
            }

        });
    }
}

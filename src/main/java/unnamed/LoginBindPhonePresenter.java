/*
 * Sends the binding requests through UserRequests and forwards each success or ApiException to the
 * view through runOnView. The SMS path needs a code for the phone number, which requestVerifyCode
 * asks for. The one-click path needs only the carrier token. Nothing is kept between calls, and
 * each request reports to the view independently.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.BindPhoneBean;

/**
 * Binds a phone to an account that logged in through a third party: by SMS code or by the
 * carrier's one-click token. Results go to the view.
 */
public class LoginBindPhonePresenter extends BasePresenter<BindPhoneContract.ViewCallback> implements BindPhoneContract.Presenter {

    public LoginBindPhonePresenter(BindPhoneContract.ViewCallback view) {
        super(view);
    }

    @Override
    public void requestVerifyCode(String phone) {
        UserRequests.sendThirdLoginBindMobileCode(phone, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The phone number is passed back, so the view knows which number the code went
                // to.
                runOnView(view -> view.onSendCodeSuccess(phone));
            }

            @Override
            public void onError(ApiException e) {
                // Only the error code reaches the view here. The two bind calls also pass the
                // message.
                runOnView(view -> view.onSendCodeFailed(e.getCode()));
            }
        });
    }

    @Override
    public void bindPhone(String phone, String code) {
        UserRequests.bindThirdLoginMobile(phone, code, new ApiCallback<BindPhoneBean>() {
            @Override
            public void onSuccess(BindPhoneBean bean) {
                runOnView(view -> view.onBindPhoneSuccess(bean));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onBindPhoneFailed(e.getCode(), e.getMessage()));
            }
        });
    }

    @Override
    public void bindPhoneByToken(String token) {
        UserRequests.bindThirdLoginMobileAli(token, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The untyped result is passed to the view unchanged.
                runOnView(view -> view.onOneKeyBindSuccess(result));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onOneKeyBindFailed(e.getCode(), e.getMessage()));
            }
        });
    }
}

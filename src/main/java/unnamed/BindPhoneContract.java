/*
 * Declares the interfaces for binding a phone number: a model that requests an SMS code and
 * submits the binding, a view that shows a countdown, errors and the bind result, a presenter for
 * code-based and token-based binding, plus a code-check model and a view callback interface.
 */
package unnamed;

import com.callerex.skwy.login.bean.BindPhoneBean;

public interface BindPhoneContract {

    interface BindPhoneModel {
        void requestSmsCode(String phone, ApiCallback callback);
        /**
         * The binding result arrives as a BindPhoneBean through the callback; requestSmsCode above
         * takes a raw ApiCallback, so its result type is unchecked.
         */
        void requestBindPhone(String phone, String code, String deviceToken,
                              String inviter, ApiCallback<BindPhoneBean> callback);
    }

    interface BindPhoneView extends BaseView2 {
        void showCountdown(int second);
        void showError(int code, String message);
        void showBindResult(BindPhoneBean bean);
        void hideLoading();
    }

    interface CodeModel {
        void onCodeChecked(String phone, String ip, String packageName, String deviceToken);

        void onSmsSent(String s);
    }



    /** Phone binding after a third-party login (LoginBindPhoneActivity). */
    interface Presenter {
        void requestVerifyCode(String phone);

        void bindPhone(String phone, String code);

        /** One-click binding with the carrier token. */
        void bindPhoneByToken(String token);
    }

    interface ViewCallback {
        void onSendCodeSuccess(String phone);

        void onSendCodeFailed(int code);

        void onBindPhoneSuccess(BindPhoneBean bean);

        void onBindPhoneFailed(int code, String msg);

        void onOneKeyBindSuccess(Object result);

        void onOneKeyBindFailed(int code, String msg);
    }
}

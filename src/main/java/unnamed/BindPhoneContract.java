package unnamed;

import com.callerex.skwy.login.bean.BindPhoneBean;

public interface BindPhoneContract {

    /**
     * Requests are asynchronous, and results arrive through the supplied ApiCallback instead of
     * return values.
     */
    interface BindPhoneModel {
        void requestSmsCode(String phone, ApiCallback callback);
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


}

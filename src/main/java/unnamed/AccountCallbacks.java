/*
 * Two callback interfaces. AccountListener extends BaseView2 and receives account events:
 * authentication errors with the user they concern, verification-code sends, user loads and
 * updates, and account limits. LoginCallback reports whether a login was cancelled, failed with a
 * message, or succeeded.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.AccountLimitBean;
import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.login.bean.User;
import androidx.annotation.NonNull;

public interface AccountCallbacks {

    interface AccountListener extends BaseView2 {

        //验证出错
        void onAuthenticationError(ApiException apiException, AuthenticationUser user);

        //验证码发送成功
        void onVerifyCodeSent(int action);

        void onUserLoaded2(@NonNull User user);

        void onStatusChanged2(int action);

        void onCodeReceived(int type);

        //账户受限
        void onAccountLimited(AccountLimitBean data);

        void onUserUpdated(User user);
    }

    interface LoginCallback {

        //取消
        void onLoginCancel();

        //登录失败
        void onLoginError(String message);

        //登录成功
        void onLoginSuccess();

    }

}

package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.QQUserInfo;

/**
 * Receives login events: start, token with openId, user info, cancel, or an ApiException.
 */
public interface QQLoginCallback {
    void onLoginStart();
    void onTokenReceived(@NonNull2 String accessToken, @NonNull2 String openId);
    void onUserInfo(@NonNull2 QQUserInfo info);
    void onCancel();
    void onError(@NonNull2 ApiException e);
}

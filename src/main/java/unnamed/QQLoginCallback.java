/*
 * Receives each stage of a login flow: start, the access token with its open id, the fetched user
 * info, cancellation, and failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.QQUserInfo;
import org.jetbrains.annotations.NotNull;

public interface QQLoginCallback {
    void onLoginStart();
    void onTokenReceived(@NotNull String accessToken, @NotNull String openId);
    void onUserInfo(@NotNull QQUserInfo info);
    void onCancel();
    void onError(@NotNull ApiException e);
}

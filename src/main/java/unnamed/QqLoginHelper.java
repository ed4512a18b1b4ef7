/*
 * Wraps the Tencent QQ SDK for login and profile lookup. The constructor creates the SDK instance
 * from an app id resource and the application context. login starts the SDK flow with this object
 * as its listener and stores the caller's callback; the onCancel, onComplete and onError overrides
 * then report to that callback, and onComplete puts the parsed openid and token onto the SDK
 * instance. requestUserInfo builds its query from the instance's current QQ token, so it belongs
 * after a successful login. releaseTencent drops the instance, after which login starts no SDK
 * flow.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.QQUserInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.annotation.Nullable;

public final class QqLoginHelper implements IUiListener {
    /**
     * Set to null by releaseTencent; every use in this class checks for null first.
     */
    public @Nullable
    Tencent tencent;
    /**
     * Receives results of the latest login. login replaces it unless QQ is reported as not
     * installed, and error results from requestUserInfo also go here.
     */
    public @Nullable
    QQLoginCallback callback;


    public QqLoginHelper() {
        this.tencent = Tencent.createInstance(SkwyCommonUtils.getResString(R.string.skwy_QQ_APP_ID), SkwyApp.getInstance(),
                "com.callerex.skwy.provider");
        // A static call, so it sets the permission flag for the SDK as a whole rather than for
        // this instance.
        Tencent.setIsPermissionGranted(true);
    }

    public final void requestUserInfo(@Nullable QQLoginCallback qqCallback) {
        // Without an SDK instance, the profile request is built with a null token.
        UserInfo mInfo = new UserInfo(SkwyApp.getInstance(), tencent != null ? tencent.getQQToken() : null);
        mInfo.getUserInfo(new IUiListener() {

            @Override
            public void onCancel() {
                if (qqCallback != null) {
                    qqCallback.onCancel();
                }
            }

            @Override
            public void onComplete(Object data) {
                // If parsing returns null, the passed callback gets error code -5 with the raw
                // data in the message.
                QQUserInfo info = JsonUtils.fromJson(data.toString(), QQUserInfo.class);
                if (info == null) {
                    if (qqCallback != null) {
                        qqCallback.onError(new ApiException(-5, "qq user fail " + data));
                    }
                } else {
                    if (qqCallback != null) {
                        qqCallback.onUserInfo(info);
                    }
                }
            }

            @Override
            public void onError(UiError error) {
                // errors go to the helper's current callback, not the one passed in
                QQLoginCallback qqLoginCallback = getCallback(QqLoginHelper.this);
                if (qqLoginCallback != null) {
                    qqLoginCallback.onError(new ApiException(error.errorCode, error.errorMessage));
                }
            }

            @Override
            public void onWarning(int p0) {
            }

        });
    }
    public final void releaseTencent() {
        this.tencent = null;
    }

    public final void login(@NotNull Activity activity, @Nullable QQLoginCallback loginCallback) {
        // The value stays null once the SDK instance has been released, so the not-installed
        // branch runs only on an explicit false.
        Boolean isInstall = this.tencent != null ? this.tencent.isQQInstalled(activity.getApplicationContext()) : null;
        // When QQ is reported missing, only onLoginStart fires and the stored callback keeps its
        // earlier value.
        if (isInstall != null && !isInstall) {
            if (loginCallback != null) {
                loginCallback.onLoginStart();
            }
            return;
        }
        if (this.tencent != null) {
            // Passes "all" as the scope and this object as the listener, so results arrive in the
            // overrides below.
            tencent.login(activity, "all", this, true);
        }
        // The callback is stored in a field because the SDK reports back through this object's
        // listener methods, not through the argument.
        this.callback = loginCallback;
    }

    @Override
    public void onCancel() {
        QQLoginCallback qqLoginCallback = callback;
        if (qqLoginCallback != null) {
            qqLoginCallback.onCancel();
        }
    }

    @Override
    public void onComplete(@Nullable Object response) {
        // Every failure path in this method uses code -5, with a message that names the check that
        // failed.
        if (response == null) {
            QQLoginCallback qqLoginCallback = callback;
            if (qqLoginCallback != null) {
                qqLoginCallback.onError(new ApiException(-5, "qq json is empty"));
            }
            return;
        }
        if (response instanceof JSONObject) {
            try {
                // getString throws when a key is absent, and the catch below reports that like an
                // empty value. For example, a response without expires_in fails even when it has a
                // token and an openid.
                String access_token = ((JSONObject) response).getString("access_token");
                String openid = ((JSONObject) response).getString("openid");
                String expiresIn = ((JSONObject) response).getString("expires_in");
                if (TextUtils.isEmpty(access_token) || TextUtils.isEmpty(openid)) {
                    QQLoginCallback loginCallback = callback;
                    if (loginCallback != null) {
                        loginCallback.onError(new ApiException(-5, "read json fail " + response));
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    // The openid and token are set on the SDK instance before the callback fires,
                    // so a requestUserInfo call made from onTokenReceived already sees them.
                    if (tencent != null) {
                        tencent.setOpenId(openid);
                    }
                    if (tencent != null) {
                        tencent.setAccessToken(access_token, expiresIn);
                    }
                    QQLoginCallback qqLoginCallback = callback;
                    if (qqLoginCallback != null) {
                        qqLoginCallback.onTokenReceived(access_token, openid);
                    }
                }
            } catch (Exception e) {
                QQLoginCallback qqLoginCallback = callback;
                if (qqLoginCallback != null) {
                    qqLoginCallback.onError(new ApiException(-5, "read json fail " + response));
                    Unit unit = Unit.INSTANCE;
                }
            }
        } else {
            QQLoginCallback qqLoginCallback = callback;
            if (qqLoginCallback != null) {
                qqLoginCallback.onError(new ApiException(-5, "data is not json " + response));
            }
        }
    }

    @Override
    public void onError(@NotNull UiError errorResponse) {
        QQLoginCallback qqLoginCallback = callback;
        if (qqLoginCallback != null) {
            qqLoginCallback.onError(new ApiException(errorResponse.errorCode, errorResponse.errorMessage));
        }
    }

    @Override
    public void onWarning(int p0) {
    }

    private static QQLoginCallback getCallback(QqLoginHelper qqLoginHelper) {
        return qqLoginHelper.callback;
    }
}

package unnamed;

import android.os.Bundle;

/**
 * Base of the Douyin open SDK responses (the app's copy of the SDK's BaseResp): error code and
 * message, extras, and the type of the answer.
 */
public abstract class BaseAuthResponse {
    public int errorCode;
    public String errorMsg;
    public Bundle extras;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public boolean isSucceed() {
        return errorCode == 0;
    }

    public boolean isCancel() {
        return errorCode == -2;
    }

    public void fromBundle(Bundle bundle) {
        this.errorCode = bundle.getInt("_aweme_open_sdk_params_error_code");
        this.errorMsg = bundle.getString("_aweme_open_sdk_params_error_msg");
        this.extras = bundle.getBundle("_bytedance_params_extra");
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_aweme_open_sdk_params_error_code", errorCode);
        bundle.putString("_aweme_open_sdk_params_error_msg", errorMsg);
        bundle.putInt("_aweme_open_sdk_params_type", getType());
        bundle.putBundle("_bytedance_params_extra", extras);
    }
}

package unnamed;

import android.os.Bundle;

/**
 * Base of the Douyin open SDK requests (the app's copy of the SDK's BaseReq): each subclass names
 * its type and reads/writes its own fields after the shared ones.
 */
public abstract class BaseRequest {
    public Bundle extras;
    public String callerLocalEntry;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public void fromBundle(Bundle bundle) {
        this.extras = bundle.getBundle("_bytedance_params_extra");
        this.callerLocalEntry = bundle.getString("_aweme_open_sdk_params_caller_local_entry");
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_aweme_open_sdk_params_type", getType());
        bundle.putBundle("_bytedance_params_extra", extras);
        bundle.putString("_aweme_open_sdk_params_caller_local_entry", callerLocalEntry);
    }
}

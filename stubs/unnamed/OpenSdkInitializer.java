// Stands in for the Douyin open SDK's initializer: it only hands the app context to the SDK
// context stand-in.
package unnamed;

import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public final class OpenSdkInitializer {
    public static void init(DouYinOpenSDKConfig config) {
        if (config != null) {
            DouYinSdkContext.inst().setContext(config.getContext());
        }
    }
}

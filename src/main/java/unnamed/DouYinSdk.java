/*
 * Static entry points that set up a shared DouYinSdkContext and build API objects bound to an
 * Activity. A client key given to setClientConfig is kept in the static clientConfig field and
 * also pushed into the context. createApi returns null until that field is set, so setClientConfig
 * must come first. createApiWithConfig takes the key per call instead of from the field. The log,
 * boe and ppe setters only pass their values on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.api.IOpenApi;
import com.bytedance.sdk.open.aweme.core.api.OpenApiFactoryManager;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public abstract class DouYinSdk {
    /**
     * Set only by setClientConfig, and only with a non-empty text; while it is null, createApi
     * returns null.
     */
    public static TextHolder2 clientConfig = null;

    public static void init(DouYinOpenSDKConfig config) {
        OpenSdkInitializer.init(config);
    }

    public static DouyinOpenApi createApi(Activity activity) {
        if (clientConfig == null || activity == null) {
            return null;
        }
        // The activity is stored in the shared context before the API object is built with the
        // stored key.
        DouYinSdkContext.inst().setContext(activity);

        return new DouYinApi(activity, clientConfig.text);
    }

    /**
     * 设置是否log
     *
     * @param enabled true 打印，false 不打印
     */
    public static void setLogEnabled(boolean enabled) {
        OpenLog.debugEnabled = enabled;
    }

    /**
     * 设置是否是boe
     *
     * @param enabled 是否是boe机器
     */
    public static void setBoeEnabled(boolean enabled) {
        DouYinSdkContext.inst().setBoe(enabled);
    }

    /**
     * 设置是否是ppe
     *
     * @param enabled 是否是ppe机器
     */
    public static void setPpeEnabled(boolean enabled) {
        DouYinSdkContext.inst().setPpe(enabled);
    }

    public static boolean isBoe2() {
        return DouYinSdkContext.inst().isBoe();
    }

    public static boolean isPpe2() {
        return DouYinSdkContext.inst().isPpe();
    }

    public static void setBoeProdName(String prod) {
        DouYinSdkContext.inst().setBoeProd(prod);
    }

    public static void setPpeProdName(String prod) {
        DouYinSdkContext.inst().setPpeProd(prod);
    }

    /**
     * 设置clientKey
     */
    @Deprecated
    public static boolean setClientConfig(TextHolder2 config) {
        // A null config or empty key is rejected, leaving the stored config and the context's key
        // unchanged.
        if (config == null || TextUtils.isEmpty(config.text)) {
            return false;
        }
        clientConfig = config;
        DouYinSdkContext.inst().setClientKey(config.text);

        return true;
    }

    @Deprecated
    public static TextHolder2 getClientConfig() {
        return clientConfig;
    }

    @Deprecated
    public static DouyinOpenApi createApiWithConfig(Activity hostActivity, TextHolder2 configBean) {
        if (configBean == null || hostActivity == null) {
            return null;
        }

        // An empty key leaves the context's client key as it was, yet the API is still built with
        // that empty text.
        if (!TextUtils.isEmpty(configBean.text)) {
            DouYinSdkContext.inst().setClientKey(configBean.text);
        }
        DouYinSdkContext.inst().setContext(hostActivity);

        return new DouYinApi(hostActivity, configBean.text);
    }

    /**
     * Creation is delegated to the factory manager by interface type; no client key is checked
     * here.
     */
    public static <T extends IOpenApi> T createOpenApi2(Context context, Class<T> cls) {
        return OpenApiFactoryManager.getInst().createOpenApi(context, cls);
    }
}

/*
 * Holds static payment configuration: a fixed list of parameter key names built once at class
 * load, and a setup method that pushes a debug flag, an enable flag and a count into other
 * classes' static fields.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class PayParamsConfig {
    public static Context appContext;
    public static ArrayList paramKeys = new ArrayList();

    static {
        paramKeys.add("$change");
        paramKeys.add("payChannelType");
        paramKeys.add("mhtOrderTimeOut");
        paramKeys.add("outputType");
        paramKeys.add("mhtOrderDetail");
        paramKeys.add("mhtCharset");
        paramKeys.add("mhtLimitPay");
        paramKeys.add("mhtSubAppId");
        paramKeys.add("mhtReserved");
        paramKeys.add("consumerId");
        paramKeys.add("consumerName");
    }

    /**
     * Later calls overwrite earlier ones, since it only assigns globals.
     */
    public static void configurePaySettings(boolean debug, boolean enabled, int count) {
        SdkLogger.tag = "ipaynow";
        SdkLogger.debug = debug;
        FeatureFlags2.ENABLED = enabled;
        CounterHolder.counter = count;
    }
}

/*
 * Holds shared string constants and contains no logic. They include request field names (keys,
 * ids, app and client keys), the https scheme, an intent action string, an SDK name, and short
 * labels for failures when binding a service, when it times out or throws, and when starting an
 * activity throws.
 */
package unnamed;

/**
 * 通用常量
 */
public class SdkConstants {

    /**
     * Field name paired with a tri-DES key value.
     */
    public static final String TRIDES_KEY_NAME = "trideskey";

    /**
     * 安全协议
     */
    public static final String HTTPS_SCHEME = "https";

    /**
     * UA串信息参数
     */
    public static final String USER_AGENT_KEY = "user_agent";

    /**
     * tid字段
     */
    public static final String TID_KEY = "tid";

    /**
     * external_info字段
     */
    public static final String EXTERNAL_INFO_KEY = "external_info";

    /**
     * Field name for a flag reporting whether an msp app is present.
     */
    public static final String HAS_MSP_APP_KEY = "has_msp_app";

    /**
     * Field name for a flag reporting whether Alipay is present.
     */
    public static final String HAS_ALIPAY_KEY = "has_alipay";

    /**
     * utdid字段
     */
    public static final String UTDID_KEY = "utdid";

    /**
     * appKey字段
     */
    public static final String APP_KEY_NAME = "app_key";

    /**
     * clientKey字段
     */
    public static final String NEW_CLIENT_KEY_NAME = "new_client_key";

    /**
     * pa字段
     */
    public static final String PA_KEY = "pa";

    /**
     * Action string for an Intent tied to app exceptions.
     */
    public static final String APP_EXCEPTION_ACTION = "android.app.intent.action.APP_EXCEPTION_OCCUR";

    /**
     * 绑定服务失败
     */
    public static final String BIND_SERVICE_FAIL = "bindServiceFail";

    /**
     * Name used to identify the Alipay SDK.
     */
    public static final String ALIPAY_SDK_NAME = "alipaySdk";

    /**
     * 绑定服务超时
     */
    public static final String BIND_SERVICE_TIMEOUT = "bindServiceTimeout";

    /**
     * 绑定服务异常
     */
    public static final String BIND_SERVICE_EX = "bindServiceEx";

    /**
     * 启动Activity异常
     */
    public static final String START_ACTIVITY_EX = "startActivityEx";
}

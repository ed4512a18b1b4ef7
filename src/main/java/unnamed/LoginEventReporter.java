/*
 * Builds analytics events for the steps of the login flow and for the home launch. Each report
 * method wraps one fixed label constant, a boolean flag and up to three extra values into an
 * AnalyticsEvent and hands it to the shared PlaybackDelegate instance through setListener. Numeric
 * arguments are turned into strings with String.valueOf before they are passed on. The class keeps
 * no state of its own, so the methods can be called in any order through INSTANCE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginEventReporter {

    @NotNull
    public static final String LAUNCH_HOME = "启动首页";
    @NotNull
    public static final String LOGIN_EXPOSURE = "登录曝光";
    @NotNull
    public static final String ONE_KEY_LOGIN_CALL = "一键登录唤起";
    @NotNull
    public static final String LOGIN_CLICK = "点击登录";
    @NotNull
    public static final String LOGIN_REQUEST = "登录请求";
    @NotNull
    public static final String LOGIN_SDK = "登录SDK";
    @NotNull
    public static final String GET_USER_INFO = "获取用户信息";
    @NotNull
    public static final String ACCOUNT_SELECT_REQUEST = "账号选择请求";
    @NotNull
    public static final String DEVICE = "设备";
    @NotNull
    public static final String CLOUD_SHIELD_INTERCEPT = "云盾拦截";
    @NotNull
    public static final String CLOUD_SHIELD_SUCCESS = "云盾获取成功";
    @NotNull
    public static final String CLOUD_SHIELD_AUTO_LOGIN_SUCCESS = "云盾获取成功自动登录";
    /**
     * Single shared instance that callers use to reach the report methods.
     */
    @NotNull
    public static final LoginEventReporter INSTANCE = new LoginEventReporter();

    public final void reportLaunchHome() {
        // Passes false as the flag, as the device and cloud shield reports also do; the login
        // steps pass true.
        AnalyticsEvent event = new AnalyticsEvent(LAUNCH_HOME, false, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportLoginExposure() {
        AnalyticsEvent event = new AnalyticsEvent(LOGIN_EXPOSURE, true, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportOneKeyLogin() {
        AnalyticsEvent event = new AnalyticsEvent(ONE_KEY_LOGIN_CALL, true, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportLoginClick(int errCode) {
        // The error code is the only extra value, sent as its decimal string, so 1001 becomes
        // "1001".
        AnalyticsEvent event = new AnalyticsEvent(LOGIN_CLICK, true, String.valueOf(errCode), null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportLoginRequest(int uid, int platform, @Nullable String appVersion) {
        AnalyticsEvent event = new AnalyticsEvent(LOGIN_REQUEST,
                true,
                String.valueOf(uid),
                String.valueOf(platform),
                appVersion
        );
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportLoginSdk(int platform, @Nullable String baseResp, @Nullable String GetUserInfoRsp) {
        AnalyticsEvent event = new AnalyticsEvent(LOGIN_SDK,
                true,
                String.valueOf(platform),
                baseResp,
                GetUserInfoRsp
        );
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    /**
     * Default-argument helper: bit 2 of mask replaces baseResp with "0" and bit 4 replaces
     * GetUserInfoRsp with the empty string before forwarding. For example mask 6 sends platform
     * with "0" and "", and mask 0 forwards the given values unchanged. Bit 1 is not checked, so
     * platform is used exactly as passed.
     */
    public static void reportLoginSdk$default(
            LoginEventReporter loginEventReporter,
            int platform,
            String baseResp,
            String GetUserInfoRsp,
            int mask,
            Object obj
    ) {
        if ((mask & 2) != 0) {
            baseResp = "0";
        }
        if ((mask & 4) != 0) {
            GetUserInfoRsp = "";
        }
        loginEventReporter.reportLoginSdk(platform, baseResp, GetUserInfoRsp);
    }

    public final void reportGetUserInfo(int uid, int platform, @Nullable String appVersion) {
        AnalyticsEvent event = new AnalyticsEvent(GET_USER_INFO,
                true,
                String.valueOf(uid),
                String.valueOf(platform),
                appVersion
        );
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    /**
     * Because uid is a boxed Integer, a null uid goes through String.valueOf(Object) and is sent
     * as the text "null".
     */
    public final void reportAccountSelect(@Nullable Integer uid) {
        AnalyticsEvent event = new AnalyticsEvent(ACCOUNT_SELECT_REQUEST,
                true,
                String.valueOf(uid),
                null,
                null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportDevice(@Nullable Object device) {
        // The device object is passed as is, not converted to a string.
        AnalyticsEvent event = new AnalyticsEvent(DEVICE, false, device, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportCloudShieldIntercept(int uid) {
        AnalyticsEvent event = new AnalyticsEvent(CLOUD_SHIELD_INTERCEPT,
                false,
                String.valueOf(uid),
                null,
                null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportCloudShieldSuccess() {
        AnalyticsEvent event = new AnalyticsEvent(CLOUD_SHIELD_SUCCESS, false, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportCloudShieldAutoLogin() {
        AnalyticsEvent event = new AnalyticsEvent(CLOUD_SHIELD_AUTO_LOGIN_SUCCESS, false, null, null, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }
}

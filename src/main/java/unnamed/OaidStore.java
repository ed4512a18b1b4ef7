package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.app.SkwyApp;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;

/**
 * The device and app values sent with every request (_v, _s_v, _c, _at, _d, _o, _e). "oaid" in the
 * static getOaid/saveOaid is the Yidun device token (_d) that login waits for; the system OAID (_o)
 * is the field oaid, set by updateOaid.
 */
public final class OaidStore {
    public static final OaidStore instance = new OaidStore();
    public static final OaidStore INSTANCE = instance;
    public static final OaidStore Companion = instance;

    /** The system OAID. */
    public static String oaid = "";
    private static String deviceToken = "";
    private String secretKeyVersion = "";

    /** The Yidun device token, "" until YDDevice has exchanged one. */
    public static String getOaid() {
        return deviceToken;
    }

    public static void saveOaid(String token) {
        deviceToken = token == null ? "" : token;
    }

    public void updateOaid(String value) {
        oaid = value == null ? "" : value;
    }

    /** The host config's address once the host config has loaded, else "". */
    public static String getHost() {
        return HostUrlManager.hasHeaders() ? SwitchEnvStore.INSTANCE.getCurrentEnv().getHostUrlAddress() : "";
    }

    public static String getAppId() {
        return SkwyApp.getInstance().getPackageName();
    }

    public String getSecretKeyVersion() {
        return secretKeyVersion;
    }

    public void setSecretKeyVersion(String version) {
        secretKeyVersion = version;
    }

    public String getAppVersion() {
        try {
            SkwyApp app = SkwyApp.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getChannel() {
        return SkwyCommonUtils.getChannel();
    }

    /** The _at value; the H5 pages send the same fixed 9. */
    public String getVestId() {
        return "9";
    }

    public String getYindunToken() {
        return deviceToken;
    }

    public String getDeviceId() {
        return deviceToken;
    }

    public String getEncryptedId() {
        return DeviceUtils.getEncodedUniqueId();
    }

    public String getImei() {
        return DeviceUtils.getImei();
    }

    public String getAndroidId() {
        return DeviceUtils.getAndroidId();
    }
}

/*
 * Static helpers that read device facts through the application instance: Android ID, IMEI, model,
 * SDK level, OS release, a Base64-encoded OAID and whether the screen is tablet-sized. Identifier
 * lookups return an empty string instead of throwing when a gate fails or the lookup errors. The
 * Android ID also waits on the risk statement being accepted, and the IMEI waits on OS level and
 * phone-state permission.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.app.SkwyApp;
import com.huawei.hms.support.log.common.Base64;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <pre>
 *     desc   : 设备相关工具类
 * </pre>
 */
public final class DeviceUtils {

    /**
     * Throws on construction, so the class is usable only through its static members.
     */
    public DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Filled on the first getDeviceModel call and returned from then on.
     */
    public static String cachedModel;

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Returns "" before any settings read until the risk statement is accepted.
        if (!SkwyCommonUtils.isRiskStatementAccepted()) {
            return "";
        }
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(SkwyApp.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    @SuppressLint("MissingPermission")
    public static String getImei() {
        try {
            // From Android 10 (API 29) on, this returns "" without asking the telephony service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return "";
            }
            if (!EasyPermissions.hasPermissions(SkwyApp.instance, Manifest.permission.READ_PHONE_STATE)) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) SkwyApp.instance.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String imei;
            // API 26 and later use getImei, and older releases use getDeviceId; an empty result
            // from either becomes "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }

            if (TextUtils.isEmpty(imei)) {
                return "";
            }

            return imei;
        } catch (Exception esp) {
            return "";
        }
    }

    /**
     * 获取设备型号
     *
     * @return model
     */
    public static String getDeviceModel() {
        if (!TextUtils.isEmpty(cachedModel)) {
            return cachedModel;
        }
        String model = Build.MODEL;
        if (model != null) {
            // The regex strips every whitespace character, so a model such as "Pixel 7 Pro" is
            // cached as "Pixel7Pro". If the model is only spaces, the cached value becomes "" and
            // is recomputed on every call.
            cachedModel = model.trim().replaceAll("\\s*", "");
        } else {
            cachedModel = "UNKNOWN";
        }
        return cachedModel;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getEncodedUniqueId() {
        String uniqueId = OaidStore.INSTANCE.getOaid();

        if (TextUtils.isEmpty(uniqueId)) {
            return "";
        }

        // Encodes the OAID's bytes in the platform default charset. No OAID means "" rather than
        // an encoded empty value.
        return Base64.encode(uniqueId.getBytes());
    }


    /**
     * 是否是平板
     */
    public static boolean isTablet(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The screen diagonal in inches. At 6 or more the
        // device counts as a tablet unless its UI mode is television.
        float x = (float) Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
        // Example: 1080 by 1920 pixels at 420 dpi on both axes gives 2.57 by 4.57 inches and a
        // diagonal near 5.24, so the method returns false.
        if (x >= 6.0F) {
            //设备为Pad
            if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Reads the device's Wi-Fi MAC address as a string by trying two routes in turn. getMacAddress
 * first tries getMacFromReflection, which reaches WifiManager's internal mService object and the
 * WifiInfo's mMacAddress field by reflection. If that fails, it falls back to getMacFromWifiInfo,
 * which uses the public getConnectionInfo call. Both routes catch every Exception and return what
 * they last read, possibly null. Both also switch Wi-Fi on and then off when it is disabled, then
 * read again.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 获取当前手机的MAC地址
 */
public class MacAddressUtils {
    /**
     * getMacAddress treats a reading equal to this value, or any suffix of it, as no answer; e.g.
     * 02:00:00:00:00:00 and 00:00 both fail the check.
     */
    public static String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMacAddress(final Context context) {
        String macAddress = null;

        //1.反射的方式get
        macAddress = getMacFromReflection(context);
        if (!TextUtils.isEmpty(macAddress) && !DEFAULT_MAC.endsWith(macAddress)) {
            return macAddress;
        }

        macAddress = getMacFromWifiInfo(context);
        if (!TextUtils.isEmpty(macAddress)) {
            if (!DEFAULT_MAC.endsWith(macAddress)) {
                return macAddress;
            }
        }
        // Reached when both readings failed the checks; returns the second reading as it is, which
        // may be null, empty or equal to DEFAULT_MAC.
        return macAddress;
    }

    /**
     * 反射的方式获取MAC地址
     */
    public static String getMacFromReflection(Context context) {
        String macAddress = null;

        try {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            Field field = wifiMgr.getClass().getDeclaredField("mService");
            field.setAccessible(true);
            Object iWifiManager = field.get(wifiMgr);

            Method method = iWifiManager.getClass().getDeclaredMethod("getConnectionInfo");
            method.setAccessible(true);
            WifiInfo wifiInfo = (WifiInfo) method.invoke(iWifiManager);

            // When no WifiInfo came back and Wi-Fi is off, Wi-Fi is switched on then off, and the
            // same internal object is asked once more.
            if (null == wifiInfo && !wifiMgr.isWifiEnabled()) {
                wifiMgr.setWifiEnabled(true);
                wifiMgr.setWifiEnabled(false);

                wifiInfo = (WifiInfo) method.invoke(iWifiManager);
            }

            try {
                // If wifiInfo is still null, this throws, the inner catch absorbs it, and the null
                // check below leaves macAddress null.
                Field field2 = wifiInfo.getClass().getDeclaredField("mMacAddress");
                field2.setAccessible(true);
                macAddress = (String) field2.get(wifiInfo);
                if (!TextUtils.isEmpty(macAddress)) {
                    return macAddress;
                }
            } catch (Exception e) {

            }

            if (wifiInfo != null) {
                // Used when the private field is missing, unreadable or empty; the public getter's
                // value replaces whatever was read above.
                macAddress = wifiInfo.getMacAddress();
            }

        } catch (Exception e) {
        }

        return macAddress;
    }

    /**
     * 通过WifiInfo来获取Mac地址
     */
    public static String getMacFromWifiInfo(Context context) {
        String macAddress = null;
        WifiInfo wifiInfo = null;
        WifiManager wifiMgr = null;
        try {
            wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiMgr == null ? null : wifiMgr.getConnectionInfo();
            if (null != wifiInfo) {
                macAddress = wifiInfo.getMacAddress();
            }

            if (!TextUtils.isEmpty(macAddress))
                return macAddress;

            // WiFi关闭时先打开再关闭，然后重新读取
            if (null != wifiMgr && !wifiMgr.isWifiEnabled()) {
                wifiMgr.setWifiEnabled(true);
                wifiMgr.setWifiEnabled(false);
            }

            wifiInfo = wifiMgr == null ? null : wifiMgr.getConnectionInfo();
            // If the second request still yields no WifiInfo, the earlier reading is kept, which
            // may be null or empty.
            macAddress = wifiInfo == null ? macAddress : wifiInfo.getMacAddress();

        } catch (Exception e) {

        }
        return macAddress;
    }

}

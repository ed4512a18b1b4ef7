/*
 * Gathers Wi-Fi and device hardware addresses on Android. getDeviceMacAddress tries three sources
 * in turn and returns the first non-empty result, else an empty string. The network-interface
 * source keeps only the interface named by the system property wifi.interface, which
 * getSystemProperty reads through reflection. getWifiBssid separately reports the BSSID of the
 * connected access point.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class NetworkInfoUtils {
    /**
     * 获取WI-FI 的MAC地址
     */
    public static String getWifiBssid(Application context) {
        String bssid = null;
        WifiManager wm = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        // The result stays null if the Wi-Fi service, the scan list or the connection info is
        // missing. It also stays null if the connected BSSID is not among the latest scan results.
        if (null != wm) {
            List<ScanResult> scanResultList = wm.getScanResults();
            WifiInfo wi = wm.getConnectionInfo();
            if (null != scanResultList && null != wi) {
                for (int i = 0; i < scanResultList.size(); i++) {
                    ScanResult scanResult = scanResultList.get(i);
                    if (!TextUtils.isEmpty(wi.getBSSID()) && wi.getBSSID().equals(scanResult.BSSID)) {
                        bssid = scanResult.BSSID;
                    }
                }
            }
        }
        return bssid;
    }

    public static String getDeviceMacAddress(Context context) {
        // 依次尝试：wlan0 地址文件、网络接口、系统接口
        String macSerial = getWlan0MacAddress();
        // TextUtils.isEmpty treats null as empty, so a null from any source falls through to the
        // next one.
        if (!TextUtils.isEmpty(macSerial)) {
            return macSerial;
        }
        String interfaceMac = getMacFromNetworkInterface(context);
        if (!TextUtils.isEmpty(interfaceMac)) {
            return interfaceMac;
        }
        String systemMac = MacAddressUtils.getMacAddress(context);
        if (!TextUtils.isEmpty(systemMac)) {
            return systemMac;
        }
        return "";
    }
    public static String getMacFromNetworkInterface(Context context) {
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        while (interfaces.hasMoreElements()) {
            NetworkInterface nif = interfaces.nextElement();
            byte[] mac = new byte[0];
            try {
                mac = nif.getHardwareAddress();
            } catch (SocketException e) {
                e.printStackTrace();
            }
            // Only the interface whose display name equals the wifi.interface property is used. If
            // the property cannot be read it is null, nothing matches, and the method returns an
            // empty string.
            if (nif.getDisplayName().equals(getSystemProperty(context, "wifi.interface")) && mac != null && mac.length != 0) {
                StringBuilder buf = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A 0xFF
                    // give "0A:FF:", and then the trailing colon is removed.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }

        }
        return "";
    }
    /**
     * 读取 wlan0 的 MAC 地址
     */
    public static String getWlan0MacAddress () {
        // Returns the command's successMsg unchanged; getDeviceMacAddress treats null or empty as
        // a failed source.
        return ShellCommandUtils.execCommand("cat /sys/class/net/wlan0/address", false).successMsg;
    }
    public static String getSystemProperty(Context context,String propName){
        String line;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressLint("PrivateApi")
            Class<?> cls = classLoader.loadClass("android.os.SystemProperties");
            //参数类型
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            //参数
            Object[] valueArgs = new Object[1];
            valueArgs[0] = propName;
            @SuppressLint("DiscouragedPrivateApi") Method get = cls.getDeclaredMethod("native_get", typeArgs);
            get.setAccessible(true);
            // native_get is static, so the class object passed as receiver is ignored; any
            // reflection or invocation failure makes the method return null.
            line = (String)get.invoke(cls, valueArgs);
            return line;
        }catch(Exception e){
            return null;
        }
    }
}

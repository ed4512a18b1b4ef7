/*
 * Classifies the active network as one of the string codes in NetworkType. getNetworkType returns
 * MOBILE or WIFI based on the active connection's type. It upgrades WIFI to WIFI_AND_MOBILE_DATA
 * only when a SIM is present, the CHANGE_NETWORK_STATE permission is granted and mobile data is
 * switched on.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class NetworkUtils {
    public static class NetworkType{
        public static String UNKNOWN = "0";
        public static String MOBILE = "1";
        public static String WIFI = "2";
        public static String WIFI_AND_MOBILE_DATA = "3";//WIFI 且 移动数据开启（需要权限，且仅限有sim卡的设备 ）
    }
    /**
     * 获取当前的网络状态  WIFI（有移动数据）／WIFI（无移动数据）／移动网络／无网络
     */
    public static String getNetworkType(Context context) {
        // A null context, no active network, or an active type other than mobile or Wi-Fi all
        // leave the result at UNKNOWN.
        String netType = NetworkType.UNKNOWN;
        if(context==null){
            return netType;
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = NetworkType.MOBILE;
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = NetworkType.WIFI;
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                int simState = manager.getSimState();
                boolean isHasSim = simState != TelephonyManager.SIM_STATE_ABSENT;//检测是否存在SIM卡
                boolean isHasChangeNetworkPermission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
                boolean isMobileDataEnable = false;

                // getMobileDataEnabled is reached by reflection on ConnectivityManager. If it
                // cannot be found or invoked, or returns null when unboxed, control lands in the
                // catch below.
                Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                getMobileDataEnabledMethod.setAccessible(true);
                isMobileDataEnable = (Boolean) getMobileDataEnabledMethod.invoke(connManager);
                if(isHasSim&&isHasChangeNetworkPermission&&isMobileDataEnable){
                    netType = NetworkType.WIFI_AND_MOBILE_DATA;
                }
            } catch (Throwable e) {
                // A failure at any step of the SIM, permission or mobile-data check keeps the WIFI
                // code already chosen.
                AppLogger.logError(e);
            }
        }
        return netType;
    }
}

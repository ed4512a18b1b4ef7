/*
 * Looks up a device identifier by trying a fixed chain of sources in order and keeping the first
 * non-empty result, and tests whether such an identifier is made only of zeros.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import androidx.annotation.NonNull;

public class DeviceIdUtil {
    public static String getDeviceId2(Context context) {
        // Each later source is tried only when every earlier one gave null or empty; there are
        // seven sources in all, the last being TelephonyManager itself.
        String iMeiStr = DeviceIdUtils.getDeviceIdViaBinder(context);
        if(TextUtils.isEmpty(iMeiStr)) {
            iMeiStr = DeviceIdReader.getDeviceIdFromBinder(context);
            if(TextUtils.isEmpty(iMeiStr)) {
                iMeiStr = DeviceIdUtils.getDeviceIdFromServiceManager(context);
                if(TextUtils.isEmpty(iMeiStr)) {
                    iMeiStr = DeviceIdReader.getDeviceIdFromServiceManager(context);
                    if(TextUtils.isEmpty(iMeiStr)) {
                        iMeiStr = DeviceIdReader.getDeviceIdFromSubscriberInfo(context);
                        if(TextUtils.isEmpty(iMeiStr)) {
                            iMeiStr = DeviceIdUtils.getDeviceIdFromTelephony(context);
                            if(TextUtils.isEmpty(iMeiStr)) {
                                // last resort: ask the TelephonyManager directly
                                try {
                                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                    // Returned as is, so the result may still be null or empty; a
                                    // SecurityException gives null instead.
                                    String deviceId = telephonyManager.getDeviceId();
                                    return deviceId;
                                } catch (SecurityException e) {
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return iMeiStr;
    }
    public static boolean isDeviceIdAllZero(Context context) {
        // May receive null from getDeviceId2, which isAllZero treats as not all zero.
        String imei = getDeviceId2(context);
        return isAllZero(imei);
    }
    public static boolean isAllZero(@NonNull String imei) {
        // Null or empty gives false, so only a non-empty run of '0' chars such as "000" gives
        // true; "0001" returns false at the '1'.
        if(TextUtils.isEmpty(imei)) {
            return false;
        }
        for(int i=0; i<imei.length(); i++) {
            if(imei.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }
}

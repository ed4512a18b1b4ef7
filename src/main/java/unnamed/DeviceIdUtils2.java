/*
 * Reads the device IMEI once and keeps it in the static imei field, so later calls return the
 * stored value without another lookup. A lookup runs only when a context is given and nothing has
 * been stored yet. It needs the phone-state permission, and failures are logged rather than
 * thrown. emptyToDefault turns a null or empty result into an empty string, so getImei never
 * returns null after a lookup attempt.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONArray;

public class DeviceIdUtils2 {
   public static String imei = "";
   public static String placeholder = "";
   public static String cachedId;
   public static String cachedName;
   public static String cachedExtra;
   public static String cachedInfo;
   public static JSONArray cachedArray;

   /**
    * Both null and "" map to "", so callers can concatenate or compare the result without a null
    * check.
    */
   public static String emptyToDefault(String value) {
      String result;
      if (TextUtils.isEmpty(value)) {
         result = "";
      } else {
         result = value;
      }

      return result;
   }

   @SuppressLint({"MissingPermission", "HardwareIds"})
   public static String getImei(Context context) {
      String result;
      // With a null context the stored value is returned as is, which is "" until a lookup has
      // succeeded.
      if (context != null && TextUtils.isEmpty(imei)) {
         try {
            // Without the permission, imei keeps its value and the lookup is retried on the next call.
            if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
                  android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
               // getDeviceId can return null; the value is stored as is and normalized to "" on
               // the return below.
               imei = ((TelephonyManager)context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE))
                     .getDeviceId();
            }
         } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append("getImei exception:");
            message.append(e.toString());
            Logger3.errorIfEnabled("SystemUtils", message.toString());
         }

         result = emptyToDefault(imei);
      } else {
         result = imei;
      }

      return result;
   }
}

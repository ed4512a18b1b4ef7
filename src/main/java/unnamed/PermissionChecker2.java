package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks before reading device identifiers (DeviceInfo, DeviceIdHelper2).
 */
public final class PermissionChecker2 {

    /** Whether READ_PHONE_STATE is granted to the app. */
    public static boolean hasPhonePermission(Context context) {
        return context != null
                && context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Same check, guarding the OAID read of DeviceIdHelper2. */
    public static boolean hasPermission(Context context) {
        return hasPhonePermission(context);
    }

    /** The build fingerprint, which tells one hardware/firmware build from another. */
    public static String getHardwareSignature() {
        return Build.FINGERPRINT;
    }
}

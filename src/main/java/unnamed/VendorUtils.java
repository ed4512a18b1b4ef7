/*
 * Identifies the device maker by comparing the lower-cased Build.MANUFACTURER with fixed names;
 * every check reads it afresh.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class VendorUtils {
	public static final String LGE_MANUFACTURER = "lge";
    public static final String SAMSUNG_MANUFACTURER = "samsung";
	public static final String MEIZU_MANUFACTURER = "meizu";
	@NonNull
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer == null ? "" : manufacturer.toLowerCase(Locale.ENGLISH);
    }

    public static boolean isLgeOrSamsung() {
        return isLge() || isSamsung();
    }

    public static boolean isLge() {
        return getManufacturer().equals(LGE_MANUFACTURER);
    }

	public static boolean isMeizu(){
		return getManufacturer().equals(MEIZU_MANUFACTURER);
	}
	
    public static boolean isSamsung() {
        return getManufacturer().equals(SAMSUNG_MANUFACTURER);
    }
}

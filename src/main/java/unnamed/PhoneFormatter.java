/*
 * Masks phone numbers for display and checks for all-digit text; formatPhone delegates to format.
 */
package unnamed;

import android.text.TextUtils;

/** Phone number display: the middle digits are hidden (138****5678). */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // "13812345678" gives end 7, so the result is "138" + "****" + "5678". With 7 digits the
        // prefix clamps to empty, so "1234567" becomes "****4567".
        int end = phone.length() - 4;
        return phone.substring(0, Math.max(0, end - 4)) + "****" + phone.substring(end);
    }

    public static String formatPhone(String phone) {
        return format(phone);
    }

    public static boolean isNumber(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }
}

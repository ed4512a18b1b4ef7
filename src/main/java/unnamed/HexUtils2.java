/*
 * Formats a byte range as uppercase hex, two digits per byte, and reports FeatureFlags3.enabled
 * without reading its Context.
 */
package unnamed;

import android.content.Context;

public class HexUtils2 {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static boolean isEnabled(Context context) {
        return FeatureFlags3.enabled;
    }

    public static String toHex(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder(2 * length);
        for (int i = 0; i < length; i++) {
            int v = data[offset + i] & 0xFF; // byte是有符号的可为负数，利用&取16进制编码(0~255)
            // High digit first: byte 0x3C gives v=60, 60>>4=3 and 60&0xF=12, appending "3C".
            sb.append(HEX_DIGITS[v >> 4]).append(HEX_DIGITS[v & 0xF]);
        }

        return sb.toString();
    }
}

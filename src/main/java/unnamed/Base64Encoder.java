/*
 * Encodes a byte array as single-line Base64 text, or returns null when the array is null or
 * empty.
 */
package unnamed;

import android.util.Base64;

public class Base64Encoder {
    public static String encode(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return Base64.encodeToString(bytes, 2);
    }
}

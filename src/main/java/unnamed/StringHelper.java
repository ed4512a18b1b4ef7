/*
 * String helpers: an emptiness check that treats null as empty, and a hash with multiplier 31
 * built from each char.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringHelper {

    public final static Pattern CONTROL_WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");
    
    public static boolean isNullOrEmpty(String val) {
        return val == null || val.length() <= 0;
    }

    public static int stringHash(String val) {
        int hash = 0;
        int len = val.length();
        if (len > 0) {
            char[] charArray = val.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                // Overflow wraps silently; "ab" gives 31*97+98 = 3105, and an empty string gives
                // 0.
                hash = 31 * hash + (int) charArray[i];
            }
        }
        return hash;
    }
}

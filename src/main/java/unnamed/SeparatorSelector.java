/*
 * Chooses a separator string from a marker byte array by comparing contents, not identity. A match
 * with MARKER_E or MARKER_D gives ':'. Anything else gives '!', including null, which never equals
 * a marker.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class SeparatorSelector {
    public static final byte[] MARKER_A = new byte[] { 48, 49, 53, 0 };
    public static final byte[] MARKER_B = new byte[] { 48, 49, 48, 0 };
    public static final byte[] MARKER_C = new byte[] { 48, 48, 57, 0 };
    public static final byte[] MARKER_D = new byte[] { 48, 48, 53, 0 };
    public static final byte[] MARKER_E = new byte[] { 48, 48, 49, 0 };
    public static final byte[] MARKER_F = new byte[] { 48, 48, 49, 0 };
    public static final byte[] MARKER_G = new byte[] { 48, 48, 50, 0 };
    public static final int BLOCK_LENGTH = 24;

    public static String selectSeparator(byte[] marker) {
        // Only the MARKER_E and MARKER_D formats use ':'; all others use '!'.
        if (Arrays.equals(marker, MARKER_E)) {
            return ":";
        }
        if (Arrays.equals(marker, MARKER_D)) {
            return ":";
        }
        return "!";
    }
}

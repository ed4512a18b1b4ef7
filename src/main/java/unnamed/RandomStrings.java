package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Random text and SHA-1 hex for the device ids of DeviceInfo.
 */
public final class RandomStrings {

    /** length letters and digits, random. */
    public static String randomString(int length) {
        return EscapeUtils.randomString(length);
    }

    /** Lower-case hex SHA-1 of text; null text or no SHA-1 provider gives the text back. */
    public static String sha1(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return HashUtils.toHex(digest, false);
        } catch (Exception e) {
            return text;
        }
    }
}

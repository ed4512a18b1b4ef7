/*
 * Computes MD5 digests of strings, as raw bytes or as lowercase hex, using the platform default
 * charset for the string's bytes.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String toHexByte(byte b) {
        // Addition binds tighter than &, so the mask is 0xff for negative bytes and 0x7f
        // otherwise, giving the unsigned value: -1 becomes 255, "ff", and 10 stays 10, padded to
        // "0a".
        int u = b & 0x7f + (b < 0 ? 128 : 0);
        return (u < 16 ? "0" : "") + Integer.toHexString(u).toLowerCase();
    }

    public static String md5Hex(String text) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        StringBuffer almd5 = new StringBuffer();
        md5.update(text.getBytes());
        byte[] md5Digest = md5.digest();
        for (int i = 0; i < md5Digest.length; i++) {
            almd5.append(toHexByte(md5Digest[i]));
        }
        return almd5.toString();
    }

    public static String md5Short(String text) {
        String md5 = md5Hex(text);
        // Keeps hex characters 8 through 23, the middle 16 of the 32.
        return md5.subSequence(8, 24).toString();
    }

    public static byte[] md5Bytes(String url) {
        // Null or empty input, or any exception while hashing, yields null.
        if (!TextUtils.isEmpty(url)) {
            try {
                MessageDigest
                        messageDigest =
                        MessageDigest.getInstance(
                                "MD5");
                messageDigest.update(url.getBytes());
                return messageDigest.digest();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}

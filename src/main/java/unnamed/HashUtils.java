/*
 * Computes message digests of a file or a string and renders the digest bytes as hexadecimal text.
 * Both hashing methods feed bytes to a MessageDigest and pass the digest to toHex. They report
 * failure differently: the file version returns an empty string, while the string version returns
 * its input unchanged.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static final char[] HEX_DIGITS_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] EMPTY_DIGITS = new char[]{};

    /**
     * Returns an empty string for a null file, or when opening, reading or creating the digest
     * fails; the error is only printed.
     */
    public static String hashFile(File file, boolean upCase) {
        String res = "";
        if (file != null) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                MessageDigest md = MessageDigest.getInstance("");
                DigestInputStream dis = new DigestInputStream(fis, md);
                byte[] buffer = new byte[1024 * 256];
                // read the whole file through the digest stream
                while (dis.read(buffer) > 0) ;

                md = dis.getMessageDigest();
                res = toHex(md.digest(), upCase);
            } catch (NoSuchAlgorithmException | IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return res;
    }

    public static String hashString(String source) {
        byte[] bytes;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            // getBytes uses the platform default charset, so the hash of non-ASCII text can differ
            // between platforms; a null source throws NullPointerException.
            bytes = messageDigest.digest(source.getBytes());
        } catch (NoSuchAlgorithmException e) {
            return source;
        }
        return toHex(bytes, false);
    }

    public static String toHex(byte[] input, boolean upCase) {
        if (input == null) return "";

        char[] HEX_DIGITS = upCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;

        final int length = input.length;
        if (length <= 0) return "";

        char[] buf = new char[length << 1];
        int i = 0;
        for (byte b : input) {
            // Masking with 0x0F undoes sign extension: byte 0xAF is -81, -81 >> 4 is -6, and -6 &
            // 0x0F is 10, giving 'a' or 'A'; then 0xAF & 0x0F is 15, giving 'f'.
            buf[i++] = HEX_DIGITS[(b >> 4) & 0x0F];
            buf[i++] = HEX_DIGITS[b & 0x0F];
        }
        return new String(buf);
    }
}

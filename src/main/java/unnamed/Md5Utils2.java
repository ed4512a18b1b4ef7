/*
 * Computes MD5 digests and renders them as 32 lowercase hex characters, either from a string's
 * bytes or from raw bytes. Any failure is logged and yields null.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Utils2 {
    public static final char[] hexDigits = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * @param text 要计算MD5的字符串
     * @return MD5值
     */
    public static String md5(String text) {
        String resText = null;
        try {
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on it; a null text throws inside the try and results in null.
            resText = md5Hex(text.getBytes());
        } catch (Exception e) {
            OpenLog.errorFormat("Md5Utils", e);
        }
        return resText;
    }

    /**
     * @return MD5值
     */
    public static String md5Hex(byte[] bytes) {
        String resStr = null;
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");

            messagedigest.update(bytes);
            byte[] strTemp = messagedigest.digest();
            // 16 digest bytes times two hex digits each.
            char str[] = new char[32];
            //  表示转换结果中对应的字符位置
            int k = 0;
            //  对MD5的每一个字节转换成16进制字符
            for (int i = 0; i < 16; i++) {
                byte b = strTemp[i];
                // 取字节中高 4 位的数字转换,>>>为逻辑右移,将符号位一起右移
                str[k++] = hexDigits[b >>> 4 & 0xf];
                // 取字节中低 4 位的数字转换
                str[k++] = hexDigits[b & 0xf];
            }
            resStr = new String(str);
        } catch (Exception e) {
            OpenLog.errorFormat("Md5Utils", e);
        }
        // Null when the digest could not be produced, so callers must check before use.
        return resStr;
    }
}

package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL 编码/解码
 */
public final class UrlCodec {

    /**
     * 解码器
     */
    public static String decode(String value) {
        // UTF-8 is a standard charset, so only malformed escapes should reach the catch; failure
        // yields an empty string, never null.
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            SdkLogger.error("URL解码失败");
            return "";
        }
    }

    /**
     * 编码器
     */
    public static String encode(String value) {
        // Form encoding: spaces become '+', not "%20".
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            SdkLogger.error("URL编码失败");
            return "";
        }
    }
}

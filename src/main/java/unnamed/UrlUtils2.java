/*
 * Holds two independent static helpers with no shared state: one parses a string into a URL, the
 * other splits a query string into a key-value map.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URI;
import java.net.URL;
import java.util.HashMap;

/**
 * Url相关操作类
 *
 */
public class UrlUtils2 {
    /**
     * 将 String类型地址转换成一个URL对象
     *
     * @param url 统一资源定位符
     * @return URL对象
     */
    public static URL toUrl(String url) {
        URL absoluteUrl = null;
        // A malformed string, or a relative URI that toURL rejects, is caught here; the stack
        // trace is printed and null is returned.
        try {
            URI uri = new URI(url);
            absoluteUrl = uri.toURL();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return absoluteUrl;
    }

    /**
     * 解析url中参数列表
     *
     * @param argsString url中参数列表串
     * @return 参数K-V对
     */
    public static HashMap<String, String> parseParams(String argsString) {
        HashMap<String, String> args = new HashMap<String, String>();

        if (TextUtils.isEmpty(argsString)) {
            return args;
        }

        // Values are not URL-decoded, and a repeated key keeps its last value. Only pieces that
        // split into exactly two parts are kept. For "a=1&b&c=2=3&d=", only a=1 survives, because
        // "d=" splits into one part once the trailing empty string is dropped.
        String[] argsSlice = argsString.split("&");

        for (String arg : argsSlice) {
            String[] kv = arg.split("=");

            if (kv.length == 2) {
                args.put(kv[0], kv[1]);
            }
        }

        return args;
    }
}

/*
 * Thin static wrappers over android.webkit.URLUtil that classify URL strings by scheme, plus one
 * local check for Android resource URLs.
 */
package unnamed;

import android.webkit.URLUtil;

public class UrlUtils {
    /**
     * Prefix matched by isAndroidResUrl; URLs of this form point into the app's packaged
     * resources.
     */
    public static final String RES_URL_PREFIX = "file:///android_res/";

    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    public static boolean isAboutUrl(String url) {
        return URLUtil.isAboutUrl(url);
    }

    public static boolean isAssetUrl(String url) {
        return URLUtil.isAssetUrl(url);
    }

    public static boolean isContentUrl(String url) {
        return URLUtil.isContentUrl(url);
    }

    public static boolean isDataUrl(String url) {
        return URLUtil.isDataUrl(url);
    }

    public static boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url);
    }

    public static boolean isFileUrl(String url) {
        return URLUtil.isFileUrl(url);
    }

    public static boolean isHttpsUrl(String url) {
        return URLUtil.isHttpsUrl(url);
    }

    public static boolean isJavaScriptUrl(String url) {
        return URLUtil.isJavaScriptUrl(url);
    }

    public static boolean isAndroidResUrl(String url) {
        // Returns false for null instead of throwing, and compares case-sensitively against
        // RES_URL_PREFIX.
        return url != null && url.startsWith(RES_URL_PREFIX);
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }
}

/*
 * Static pass-throughs to HostUrlManager with no state of their own. Several names share one
 * target: getText gives getHeader's value, and getImageUrl, formatUrl and buildUrl all give
 * getFullImageUrl(path).
 */
package unnamed;

/**
 * HostUrlManager under the name some callers use.
 */
public final class ImageUrlUtils {
    public static boolean hasHeaders() {
        return HostUrlManager.hasHeaders();
    }

    public static String getHeader(String key) {
        return HostUrlManager.getHeader(key);
    }

    public static String getUrl(String key) {
        return HostUrlManager.getUrl(key);
    }

    public static String getText(String key) {
        return HostUrlManager.getHeader(key);
    }

    public static String compressImage(String url) {
        return HostUrlManager.compressImage(url);
    }

    /**
     * compressSize is passed on as given. The one-argument form leaves the size choice to
     * HostUrlManager.
     */
    public static String compressImage(String url, int compressSize) {
        return HostUrlManager.compressImage(url, compressSize);
    }

    public static String compressImage2(String url) {
        return HostUrlManager.compressImage2(url);
    }

    public static String getImageUrl(String path) {
        return HostUrlManager.getFullImageUrl(path);
    }

    public static String formatUrl(String path) {
        return HostUrlManager.getFullImageUrl(path);
    }

    public static String buildUrl(String path) {
        return HostUrlManager.getFullImageUrl(path);
    }
}

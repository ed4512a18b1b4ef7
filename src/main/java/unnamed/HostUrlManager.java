/*
 * Keeps a process-wide map from keys to configured URLs, filled from a HostUrlBean. getHeader and
 * its aliases resolve keys against this map, returning the key itself when no mapping exists.
 * Entries are only added or overwritten here, never removed. The image path helpers all forward to
 * ImageUrls.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.host.bean.HostUrlBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HostUrlManager {

    /**
     * ConcurrentHashMap allows reads and puts from several threads without outside locking, and it
     * rejects null keys and values; the empty checks in putHeaders keep nulls out.
     */
    public static Map<String, String> headers = new ConcurrentHashMap<>();

    public static boolean hasHeaders() {
        return headers != null && !headers.isEmpty();
    }

    @Deprecated
    public static String compressImage(String url) {
        return ImageUrls.resolveUrl(url);
    }

    @Deprecated
    public static String compressImage(String url, int compressSize) {
        return ImageUrls.resolveUrlWithSize(url, compressSize);
    }

    @Deprecated
    public static String compressImage2(String url) {
        return ImageUrls.resolveThumbnailUrl(url);
    }

    /**
     * Merges entries and skips null or empty keys and values, so an empty value never clears an
     * existing mapping. A later call overwrites any key it repeats.
     */
    public static void putHeaders(Map<String, String> header) {
        if (header == null || header.isEmpty()) return;
        for (Map.Entry<String, String> entry : header.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            headers.put(key, value);
        }
    }

    public static String getHeader(String key) {
        // With an empty map, any key, including null, comes straight back unchanged. With a
        // non-empty map, a null key makes ConcurrentHashMap.containsKey throw
        // NullPointerException.
        if (!hasHeaders()) return key;
        if (headers.containsKey(key)) {
            return headers.get(key);
        }
        // Falls back to the key itself, e.g. getHeader("home") returns "home" until a mapping for
        // "home" is stored.
        return key;
    }

    /** Same as getHeader: the URL mapped to key. */
    public static String getUrl(String key) {
        return getHeader(key);
    }

    /**
     * getH5Url and getPageUrl resolve exactly as getHeader does.
     */
    public static String getH5Url(String key) {
        return getHeader(key);
    }

    public static String getPageUrl(String key) {
        return getHeader(key);
    }

    /** A relative image path prefixed with the "image_url" host; absolute and local paths unchanged. */
    public static String getFullImageUrl(String path) {
        return ImageUrls.resolveUrl(path);
    }

    /**
     * getImageUrl, getRealHeadPath, getFullUrl and toFullUrl all resolve through getFullImageUrl.
     */
    public static String getImageUrl(String path) {
        return getFullImageUrl(path);
    }

    public static String getRealHeadPath(String path) {
        return getFullImageUrl(path);
    }

    public static String getFullUrl(String path) {
        return getFullImageUrl(path);
    }

    public static String toFullUrl(String path) {
        return getFullImageUrl(path);
    }

    /**
     * data must be non-null. Its navs merge into the map before its sub-domain groups go to
     * HostBackupManager.
     */
    public static void applyHostUrls(HostUrlBean data) {
        putHeaders(data.navs);
        HostBackupManager.INSTANCE.updateHostGroups(data.serviceSubDomainMap);
    }
}

/*
 * Turns stored image paths into CDN URLs, optionally adding an OSS resize parameter. The host
 * comes from ImageUrlUtils' "image_url" header at class load and on each reloadCdnHost, with null
 * stored as "".
 */
package unnamed;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class ImageUrls {
    @NotNull
    public static final String OSS_RESIZE_PARAM_PREFIX = "x-oss-process=image/resize,s_";
    /**
     * volatile, so a host swapped by reloadCdnHost is seen by threads that resolve URLs
     * afterwards.
     */
    @NotNull
    public static volatile String cdnHost;
    public static final float displayDensity;

    static {
        String host = ImageUrlUtils.getHeader("image_url");
        cdnHost = host == null ? "" : host;
        // Density of the system resources is read once at class load and then reused.
        displayDensity = Resources.getSystem().getDisplayMetrics().density;
    }

    public static final void reloadCdnHost() {
        String host = ImageUrlUtils.getHeader("image_url");
        cdnHost = host == null ? "" : host;
    }

    @NotNull
    public static final String resolveUrl(@Nullable String url) {
        return resolveUrlInternal(url, 0);
    }

    @NotNull
    public static final String resolveUrlWithSize(@Nullable String url, int targetSize) {
        return resolveUrlInternal(url, targetSize);
    }

    @NotNull
    public static final String resolveThumbnailUrl(@Nullable String url) {
        return resolveUrlWithSize(url, 200);
    }

    @NotNull
    public static final String resolveUrlByDensity(@Nullable String url, float sizeDp) {
        return resolveUrlWithSize(url, (int) (displayDensity * sizeDp));
    }

    /**
     * Empty input gives "". Local or absolute URLs, or any URL when the host is empty, come back
     * unchanged. A size of 0 or less gives host plus url, and a positive size goes to
     * buildResizedUrl. resolveUrlByDensity(url, 48) at density 2.0 asks for 96; a size of 0 dp
     * skips resizing.
     */
    public static final String resolveUrlInternal(String url, int targetSize) {
        if (url == null || url.length() == 0) {
            return "";
        }
        if (!needsCdnPrefix(url)) {
            return url;
        }
        String host = cdnHost;
        if (host.length() == 0) {
            return url;
        }
        if (targetSize <= 0) {
            return host + url;
        }
        return buildResizedUrl(host, url, targetSize);
    }

    @SuppressLint({"SdCardPath"})
    public static final boolean needsCdnPrefix(String url) {
        char startChar = url.charAt(0);
        if (startChar != '/') {
            switch (startChar) {
                case 'F':
                case 'f':
                    if (StringsKt.startsWith(url, "file", false)) {
                        return false;
                    }
                    break;
                case 'H':
                case 'h':
                    if (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) {
                        return false;
                    }
                    return !StringsKt.contains(url, "com.callerex.skwy", false);
            }
        } else if (StringsKt.startsWith(url, "/storage", false) || StringsKt.startsWith(url, "/data/user/", false)) {
            return false;
        }
        return !StringsKt.contains(url, "com.callerex.skwy", false);
    }

    public static final String buildResizedUrl(String host, String url, int targetSize) {
        // The resize parameter joins with '&' when the url already has a query. For example,
        // "/a.jpg" at size 200 becomes host + "/a.jpg?x-oss-process=image/resize,s_200".
        char separator = StringsKt.indexOf(url, '?', 0, false) >= 0 ? '&' : '?';
        StringBuilder sb = new StringBuilder(host.length() + url.length() + 16 + 22);
        sb.append(host);
        sb.append(url);
        sb.append(separator);
        sb.append(OSS_RESIZE_PARAM_PREFIX);
        sb.append(targetSize);
        return sb.toString();
    }
}

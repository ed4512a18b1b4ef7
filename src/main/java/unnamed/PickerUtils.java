/*
 * Static helpers for media picking. A URI counts as MediaStore only with scheme content and
 * authority media, and video is told from image by an exact video path segment. The class also
 * checks thumbnail limits and platform picker support, and opens a read-only asset descriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.RequiresExtension;

import java.io.FileNotFoundException;
import java.util.List;

public final class PickerUtils {
    public static final int MAX_THUMBNAIL_WIDTH = 512;
    public static final int MAX_THUMBNAIL_HEIGHT = 384;
    public static final int MIN_PICKER_VERSION = 17;

    @Deprecated
    public static boolean isPickerUri(Uri uri) {
        // Scans path segments in order and stops at the first one starting with picker; null
        // segments are skipped and an empty list yields false.
        if (!isMediaStoreUri(uri)) {
            return false;
        } else {
            List<String> segments = uri.getPathSegments();
            int index = 0;

            boolean found;
            while(true) {
                if (index >= segments.size()) {
                    found = false;
                    break;
                }

                String segment = segments.get(index);
                if (segment != null && segment.startsWith("picker")) {
                    found = true;
                    break;
                }

                ++index;
            }

            return found;
        }
    }

    public static boolean isMediaStoreImageUri(Uri uri) {
        return isMediaStoreUri(uri) && !hasVideoPathSegment(uri);
    }

    @ChecksSdkIntAtLeast(
            api = 17,
            extension = 30
    )
    public static boolean isPickerAvailable() {
        // The short-circuit keeps SdkExtensions, available only from API 30, from being called
        // below Android R; on R or later, extension version 17 or higher is also needed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 17;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean fitsThumbnailSize(int width, int height) {
        // Rejects Integer.MIN_VALUE in either dimension, then applies inclusive bounds: 512x384
        // passes and 513x384 fails, while other negative values pass.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static boolean isMediaStoreVideoUri(Uri uri) {
        return isMediaStoreUri(uri) && hasVideoPathSegment(uri);
    }

    public static boolean hasVideoPathSegment(Uri uri) {
        // Needs a non-null uri, unlike isMediaStoreUri; matching is by whole segment, so a segment
        // such as videos does not count.
        return uri.getPathSegments().contains("video");
    }

    @RequiresExtension(
            extension = 30,
            version = 17
    )
    public static AssetFileDescriptor openVideoAssetFile(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return contentResolver.openAssetFileDescriptor(uri, "r", null);
    }
}

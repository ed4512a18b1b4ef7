/*
 * Keeps the current media selection in one static list shared by all callers. Any item whose
 * mimeType contains "video" counts as video. addPhoto accepts the first item unconditionally.
 * After that, if PhotoSelection.checkLimits is on, it can return a negative code: a kind that
 * differs from the first item's (when checkTypes is on), or a kind already at its maximum. Removal
 * unmarks items, while clear does not.
 */
package unnamed;

import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;

public class PhotoList {
    public final static int RESULT_OK = 0;
    public final static int RESULT_NON_VIDEO_FULL = -1;
    public final static int RESULT_VIDEO_FULL = -2;
    public final static int RESULT_TYPE_MISMATCH = -3;
    public static ArrayList<Photo> photos = new ArrayList<>();

    public static boolean isEmpty() {
        return photos.isEmpty();
    }

    /**
     * Example: with maxVideos 1 and one video selected, adding a second video returns
     * RESULT_VIDEO_FULL (-2) and leaves it unselected. The first item skips every limit, even when
     * a maximum is 0.
     */
    public static int addPhoto(Photo photo) {
        if (photos.isEmpty()) {
            photo.selected = true;
            photos.add(photo);
            return RESULT_OK;
        } else if (PhotoSelection.checkLimits) {
            if (PhotoSelection.checkTypes) {
                if (photos.get(0).mimeType.contains("video") && !photo.mimeType.contains("video"))
                    return RESULT_TYPE_MISMATCH;
                if (!photos.get(0).mimeType.contains("video") && photo.mimeType.contains("video"))
                    return RESULT_TYPE_MISMATCH;
            }

            int videos = countVideos();
            int images = photos.size() - videos;

            if (photo.mimeType.contains("video") && videos >= PhotoSelection.maxVideos)
                return RESULT_VIDEO_FULL;

            if (!photo.mimeType.contains("video") && images >= PhotoSelection.maxImages)
                return RESULT_NON_VIDEO_FULL;
        }

        photo.selected = true;
        photos.add(photo);

        return RESULT_OK;
    }

    /**
     * Removes index 0 as many times as there were items, so each one passes through removePhoto
     * and is unmarked.
     */
    public static void removeAll() {
        int size = photos.size();

        for (int i = 0; i < size; ++i) {
            removeAt(0);
        }
    }

    public static void removeAt(int index) {
        Photo photo = photos.get(index);

        removePhoto(photo);
    }

    public static void removePhoto(Photo image) {
        image.selected = false;
        // remove(Object) drops the first element equal to image.
        photos.remove(image);
    }

    public static void clear() {
        photos.clear();
    }

    public static int size() {
        return photos.size();
    }

    public static long getDuration(int index) {
        return photos.get(index).duration;
    }

    public static String getMimeType(int index) {
        return photos.get(index).mimeType;
    }

    public static String getPath(int index) {
        return photos.get(index).path;
    }

    public static String getDisplayIndex(Photo image) {
        // Positions are one-based: the first item gives "1", and an item not in the list gives
        // "0".
        return String.valueOf(photos.indexOf(image) + 1);
    }

    public static int countVideos() {
        int count = 0;

        for (Photo image : photos) {
            if (image.mimeType.contains("video")) {
                ++count;
            }
        }

        return count;
    }

    public static void applyFlags() {
        // Copies checkedValue onto every selected item only when both showChecked and
        // checkedEnabled are set.
        if (PhotoSelection.showChecked && PhotoSelection.checkedEnabled) {
            for (Photo photo : photos) {
                photo.checkedFlag = PhotoSelection.checkedValue;
            }
        }
    }
}

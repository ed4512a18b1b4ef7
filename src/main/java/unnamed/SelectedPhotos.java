package unnamed;

import com.callerex.skwy.photos.album.entity.Photo;

import java.util.List;

/**
 * The photos picked in the album, in pick order, kept in PhotoSelection.selectedPhotos (PhotoSelection.reset
 * clears them). Adding sets the photo's selected flag and removing clears it; the count limit is checked by
 * the adapters, so addPhoto always accepts (0).
 */
public final class SelectedPhotos {

    private SelectedPhotos() {
    }

    private static List<Photo> photos() {
        return PhotoSelection.selectedPhotos;
    }

    /** Returns 0 when the photo was added. */
    public static int addPhoto(Photo photo) {
        photo.selected = true;
        photos().add(photo);
        return 0;
    }

    public static void removePhoto(Photo photo) {
        photo.selected = false;
        photos().remove(photo);
    }

    public static void removeAt(int index) {
        removePhoto(photos().get(index));
    }

    public static int size() {
        return photos().size();
    }

    public static boolean isEmpty() {
        return photos().isEmpty();
    }

    public static String getPath(int index) {
        return photos().get(index).path;
    }

    /** The photo's 1-based number in the selection, "0" when it is not selected. */
    public static String getDisplayIndex(Photo photo) {
        return String.valueOf(photos().indexOf(photo) + 1);
    }

    /** Copies the screen's flag (PhotoSelection.selectionFlag) onto every selected photo before they are returned. */
    public static void applyFlags() {
        for (Photo photo : photos()) {
            photo.checkedFlag = PhotoSelection.selectionFlag;
        }
    }
}

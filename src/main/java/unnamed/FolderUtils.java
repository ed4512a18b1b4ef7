package unnamed;

import java.io.File;

/** Album keys of the photo picker: PhotoLoader keys a folder's album by the folder's own name (MediaStore's bucket name). */
public final class FolderUtils {
    private FolderUtils() {
    }

    public static String getFolderKey(String folderPath) {
        return new File(folderPath).getName();
    }
}

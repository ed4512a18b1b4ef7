package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Tells the media store about a new picture file so that albums list it. */
public final class MediaHelper {
    private MediaHelper() {
    }

    public static void notifyMediaInserted(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    public static void scanFile(Context context, File file) {
        notifyMediaInserted(context, file.getAbsolutePath());
    }
}

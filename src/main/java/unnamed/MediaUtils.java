package unnamed;

import android.media.MediaMetadataRetriever;

/** Media file facts read from the file itself. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Duration in milliseconds; 0 for a file without one (a picture) or one that cannot be read. */
    public static long getMediaDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Scans MediaStore images into a fresh AlbumMap on a worker thread, then swaps its albums into the
 * shared albumMap, which getAlbumItems and getPhotos read. The all-images album under ALL_KEY is
 * created before any folder album, so LinkedHashMap order lists it first. onLoaded runs on that
 * worker thread, not the main thread, so callers must post UI work themselves. getInstance creates
 * the shared loader only when none exists, while create always replaces it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The device's images (MediaStore), newest first, grouped by folder (bucket name); album 0 holds
 * every image. load/query scan off the main thread and then call LoadCallback.onLoaded.
 */
public class PhotoLoader {
    public interface LoadCallback {
        void onLoaded();
    }

    public static final class Album {
        public final String name;
        public final List<Photo> photos = new ArrayList<>();

        public Album(String name) {
            this.name = name;
        }

        public void addPhoto(int index, Photo photo) {
            photos.add(index, photo);
        }
    }

    /**
     * Creates an album on first lookup, so getAlbum never returns null. Entries keep insertion
     * order, and list() returns a new list holding the same Album objects.
     */
    public static final class AlbumMap {
        private final LinkedHashMap<String, Album> albums = new LinkedHashMap<>();

        public synchronized Album getAlbum(String key) {
            Album album = albums.get(key);
            if (album == null) {
                album = new Album(key);
                albums.put(key, album);
            }
            return album;
        }

        public synchronized List<Album> list() {
            return new ArrayList<>(albums.values());
        }

        synchronized void clear() {
            albums.clear();
        }

        /**
         * Drops its own entries, then takes the other map's Album objects themselves, in their
         * order.
         */
        private synchronized void replace(AlbumMap other) {
            albums.clear();
            albums.putAll(other.albums);
        }
    }

    /** Key of album 0 (all images). */
    public static final String ALL_KEY = "";
    private static PhotoLoader instance;
    public final AlbumMap albumMap = new AlbumMap();

    /**
     * Each call installs a new loader, so code still holding the old instance keeps reading the
     * old albums.
     */
    public static PhotoLoader create() {
        instance = new PhotoLoader();
        return instance;
    }

    public static PhotoLoader getInstance() {
        return instance != null ? instance : create();
    }

    /** _ID, path, name, time, type, size, then folder, width, height, orientation. */
    public String[] getProjection() {
        return new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.Images.Media.ORIENTATION};
    }

    public String getAlbumKey(Context context) {
        return ALL_KEY;
    }

    /**
     * Passes the application context into the thread so a scan in progress does not hold the
     * calling activity.
     */
    public void load(Context context, LoadCallback callback) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            scan(app);
            callback.onLoaded();
        }).start();
    }

    public void query(Context context, LoadCallback callback) {
        load(context, callback);
    }

    /**
     * Synchronized so overlapping loads scan one at a time. The swap in finally runs even when the
     * query returns null or throws SecurityException, which leaves only an empty all-images album.
     */
    private synchronized void scan(Context context) {
        AlbumMap found = new AlbumMap();
        Album all = found.getAlbum(ALL_KEY);
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = context.getContentResolver().query(base, getProjection(), null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (c == null) return;
            while (c.moveToNext()) {
                // Column indexes follow getProjection's order, for example 0 is _ID and 6 is the
                // bucket name. The content uri is the base uri plus that id.
                Uri uri = Uri.withAppendedPath(base, String.valueOf(c.getLong(0)));
                int width = c.getInt(7);
                int height = c.getInt(8);
                int orientation = c.getInt(9);
                // An orientation of 90 or 270 swaps the sizes, so a 4000x3000 image with
                // orientation 90 is stored as 3000 wide and 4000 high.
                boolean turned = orientation == 90 || orientation == 270;
                Photo photo = new Photo(c.getString(2), uri, c.getString(1), c.getLong(3), turned ? height : width,
                        turned ? width : height, orientation, c.getLong(5), 0, c.getString(4));
                all.photos.add(photo);
                String folder = c.getString(6);
                // Images without a bucket name go only into the all-images album.
                if (folder != null) found.getAlbum(folder).photos.add(photo);
            }
        } catch (SecurityException ignored) {
        } finally {
            albumMap.replace(found);
        }
    }

    /** Albums with at least one image, album 0 first. */
    public List<Album> getAlbumItems() {
        List<Album> items = new ArrayList<>();
        for (Album album : albumMap.list()) {
            if (!album.photos.isEmpty()) items.add(album);
        }
        return items;
    }

    public List<Photo> getPhotos() {
        return albumMap.getAlbum(ALL_KEY).photos;
    }

    public List<Photo> getPhotos(int albumIndex) {
        List<Album> items = getAlbumItems();
        // An index past the end gives a new empty list rather than an error.
        return albumIndex < items.size() ? items.get(albumIndex).photos : new ArrayList<>();
    }

    public List<Photo> loadAlbumPhotos(int albumIndex) {
        return getPhotos(albumIndex);
    }

    /**
     * After clearing, getPhotos() recreates an empty all-images album on demand.
     */
    public void release() {
        albumMap.clear();
    }
}

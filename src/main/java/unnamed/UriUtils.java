/*
 * Converts between Uri values and file-system paths. getPathFromUri picks a strategy from the
 * URI's document status, authority and scheme, and most branches end in getDataColumn, which reads
 * the _data column of the first matching row. getUriForFile builds a URI to share a File, and
 * getMediaUriFromPath finds or inserts the media-store row for a path.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

public class UriUtils {
    public static final String TAG = "UriUtils";

    /**
     * 判断是否是外部存储文件
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // These authority checks compare exactly; a URI with no authority gives false rather than
        // an exception.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否是下载文件
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否是媒体文件
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Google相册
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosContentProvider(Uri uri) {
        return "com.google.android.apps.photos.contentprovider".equals(uri.getAuthority());
    }


    /**
     * 相册
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        // MediaStore's DATA constant is the _data column name, shared by the image, video, audio
        // and file tables, so the same projection serves every caller here.
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            // Only the first row is read; a null cursor or an empty result falls through to null.
            // An IllegalArgumentException, such as a missing column, is logged and also gives
            // null, while other exceptions propagate; the cursor is closed on every path.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (IllegalArgumentException e) {
            Log.i(TAG, String.format(Locale.getDefault(),
                    "getDataColumn: _data - [%s]", e.getMessage()));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * 相机，相册，地图，下载等在sdcard上的图片
     */
    @SuppressLint("NewApi")
    public static String getPathFromUri(final Context context, final Uri uri) {
        // Document URIs are resolved per provider; other content URIs query _data and file URIs
        // give their path. Anything unmatched, including non-primary external volumes, returns
        // null.
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as primary:DCIM/a.jpg splits into the volume type primary and
                // the relative path DCIM/a.jpg; an id with no colon makes split[1] throw.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    // On every API level the path is joined to the external storage root.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a long; a non-numeric id gives null.
                final Uri contentUri;
                try {
                    // Example: id 42 is appended as the last path segment of the public downloads
                    // URI, whose _data is then queried.
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                final String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                final String type = split[0];
                // Any type other than image, video or audio leaves this null and returns null.
                Uri contentUri = null;

                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                }
                if (contentUri == null) {
                    return null;
                }

                String selection = "_id=?";
                // Example: image:42 queries the external images table for the row whose _id is 42.
                String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                // Returns the last path segment without querying the provider.
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static Uri getUriForFile(Context context, File file) {
        Uri fileUri = null;
        // From Android N, file URIs passed to other apps through intents throw
        // FileUriExposedException, so a FileProvider content URI is built instead; the authority
        // must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = Setting.fileProviderAuthority;
            if (authority == null) {
                // Fails early with a clear message instead of passing null to FileProvider.
                throw new NullPointerException("Setting.fileProviderAuthority must not be null.");
            }
            fileUri = FileProvider.getUriForFile(context,
                    authority,
                    file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    public static Uri getMediaUriFromPath(Context context, String path) {
        ContentResolver mContentResolver = context.getContentResolver();

        // The external Files table lists every media type, so one query covers images, video and
        // audio.
        Uri baseUri = MediaStore.Files.getContentUri("external");
        String where = MediaStore.Files.FileColumns.DATA + "=? ";
        String[] selectionArgs = new String[]{path};

        Cursor cursor = null;
        Uri c_uri = null;
        try {
            cursor = mContentResolver.query(baseUri, new String[]{MediaStore.Files.FileColumns._ID},
                    where, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                // Example: a row with _id 17 gives the base URI with 17 appended as a path
                // segment.
                c_uri = Uri.withAppendedPath(baseUri, "" + id);
            } else {
                // No matching row: a new row holding only the path is inserted if the file exists;
                // otherwise the result stays null. insert may itself return null.
                File file = new File(path);
                if (file.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Files.FileColumns.DATA, path);
                    c_uri = mContentResolver.insert(baseUri, values);
                }
            }
        } catch (Exception e) {
            // Any exception during the query or insert gives null; the cursor is still closed.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return c_uri;
    }
}

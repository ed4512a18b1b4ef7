/*
 * Static helpers for files and media, all using the application instance for the content resolver,
 * assets and broadcasts. Bitmaps are saved by API level: on API 30 and later saveBitmap writes a
 * JPEG straight into a MediaStore entry under DCIM, and below that it writes a PNG file into the
 * app pictures directory and registers it by path. addFileToMediaStore routes an image file on API
 * 30 and later through saveScaledImage, which downsamples it and feeds it into that scoped path.
 * All other files are registered by path through addToMediaStore. Recursive deletion, asset text
 * reading and Unicode escaping are independent helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.SkwyApp;
import com.callerex.skwy.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class MediaFileUtils {

    /**
     * The MIME type and target collection come only from the name: a name ending in ".mp4" (any
     * case) goes to the video table as video/mp4, every other name to images as image/jpeg.
     * Returns false for a null file or when insertion or the broadcast throws.
     */
    public static boolean addToMediaStore(File file, String fileName) {
        Uri uri;
        if (file == null) {
            return false;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", "Camera");
            contentValues.put("_display_name", fileName);
            contentValues.put("_data", file.getAbsolutePath());
            // Orientation and date taken are added only from API 29 on; older devices get the row
            // without them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("orientation", 0);
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            }
            if (fileName.toLowerCase().endsWith(".mp4")) {
                contentValues.put("mime_type", "video/mp4");
                uri = SkwyApp.instance.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                contentValues.put("mime_type", "image/jpeg");
                uri = SkwyApp.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            // The scan broadcast carries the new row's URI, not a file URI.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
            SkwyApp context = SkwyApp.instance;
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {

        } catch (OutOfMemoryError e2) {
            System.gc();
            e2.printStackTrace();
        }
        return false;
    }


    /**
     * Returns true when the path does not exist. A directory's children are deleted depth-first,
     * and every child is tried even after one fails. The directory itself is deleted only if all
     * children went, so one undeletable file leaves it and its ancestors in place and yields
     * false.
     */
    public static boolean deleteRecursively(File file) {
        boolean exists = file.exists();
        boolean result = true;
        if (!exists) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be read; deleting it directly then
            // succeeds only if it is empty.
            if (children == null) {
                return file.delete();
            }
            boolean childrenDeleted = true;
            for (File child : children) {
                if (!deleteRecursively(child)) {
                    childrenDeleted = false;
                }
            }
            if (!childrenDeleted || !file.delete()) {
                result = false;
            }
        }
        return result;
    }

    public static boolean deleteFileByPath(String path) {
        return deleteRecursively(new File(path));
    }

    public static String escapeUnicode(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char charAt = text.charAt(i);
                if (charAt <= 31 || charAt >= 127) {
                    sb.append(String.format("\\u%04x", Integer.valueOf(charAt)));
                } else {
                    sb.append(charAt);
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            return text;
        }
    }


    /**
     * Lines are joined with no separator, so line breaks are dropped. On an IOException, including
     * a missing asset, the text read so far, possibly empty, is returned.
     */
    public static String readAssetText(String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assets = SkwyApp.instance.getAssets();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * Branches at API 30: the scoped path recycles the bitmap when done, the older path does not.
     */
    public static boolean saveBitmap(Bitmap bitmap, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return saveBitmapScoped(bitmap, fileName);
        }
        return saveBitmapToMediaStore(bitmap, fileName);
    }


    public static File saveBitmapToPictures(Bitmap bitmap, String picName) {
        // mkdir creates only the last directory level, so the parent returned by AppDirs must
        // already exist.
        File file = new File(AppDirs.getFilesSubDir(Environment.DIRECTORY_PICTURES));
        if (!file.exists()) {
            file.mkdir();
        }
        File pictureFile = new File(file, picName + ".png");
        pictureFile.deleteOnExit();
        try {
            pictureFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(pictureFile);
            // PNG is lossless, so the quality value 50 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return pictureFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * The check uses only the file name, so non-mp4 video formats are treated as images here.
     */
    public static boolean addFileToMediaStore(final File file, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !fileName.toLowerCase().endsWith(".mp4")) {
            // On API 30 and later an image file is decoded, downsampled to the screen and re-encoded
            // instead of being registered by path; videos are registered by path.
            return saveScaledImage(file, fileName);
        }
        return addToMediaStore(file, fileName);
    }

    /**
     * Writes the PNG file first and only then inserts a MediaStore row pointing at its absolute
     * path. A failed file write returns false before any row is made.
     */
    public static boolean saveBitmapToMediaStore(Bitmap bitmap, String picName) {
        File pictureFile = saveBitmapToPictures(bitmap, picName);
        if (pictureFile == null) {
            return false;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", "Camera");
            contentValues.put("_display_name", picName);
            contentValues.put("_data", pictureFile.getAbsolutePath());
            contentValues.put("mime_type", "image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("orientation", 0);
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            }
            Uri uri = SkwyApp.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
            SkwyApp context = SkwyApp.instance;
            context.sendBroadcast(intent);
            return true;
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes a JPEG at quality 80 under DCIM/<app name string>. It returns false when writing
     * failed.
     */
    public static boolean saveBitmapScoped(Bitmap bitmap, String fileName) {
        String relativePath = Environment.DIRECTORY_DCIM + File.separator + SkwyCommonUtils.getResString(R.string.skwy_gongzhonghao_name);
        AppDirs.mkdirsIfAbsent(relativePath);
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", fileName);
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("relative_path", relativePath);
        ContentResolver contentResolver = SkwyApp.instance.getContentResolver();
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            outputStream = contentResolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // Failures are logged and the partly written entry is removed.
            e.printStackTrace();
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
            return false;
        } finally {
            // Runs on success and failure alike, so the caller's bitmap is unusable after this
            // method returns.
            BitmapUtils.recycle(bitmap);
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * First decodes bounds only to read the size, then decodes for real with a sample size taken
     * from the screen. An image within the screen on both sides keeps size 1. A landscape image
     * divides its height by the screen height, and any other divides its width by the screen
     * width, rounded. For example, 8000x6000 on a 1080x2400 screen gives round(6000/2400) =
     * round(2.5) = 3, which BitmapFactory lowers to the power of two 2.
     */
    public static boolean saveScaledImage(File file, String fileName) {
        int sampleSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int realScreenHeight = ScreenUtils.getRealScreenHeight();
        int realScreenWidth = ScreenUtils.getRealScreenWidth();
        float width = options.outWidth;
        float height = options.outHeight;
        if (height <= realScreenHeight && width <= realScreenWidth) {
            sampleSize = 1;
        } else if (width > height) {
            sampleSize = Math.round(height / realScreenHeight);
        } else {
            sampleSize = Math.round(width / realScreenWidth);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The decoded bitmap goes to saveBitmap, which on API 30 and later, the only levels that
        // reach here, saves it as a JPEG and recycles it.
        return saveBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options), fileName);
    }
}

package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.SkwyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtil {

    /** The last path segment of a path or URL, without query or fragment ("a/b/c.svga?x=1" -> "c.svga"). */
    public static String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int end = path.length();
        int q = path.indexOf('?');
        if (q >= 0) end = q;
        int h = path.indexOf('#');
        if (h >= 0 && h < end) end = h;
        String p = path.substring(0, end);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    /** A readable file path for a picked or cropped image: file uris directly, content uris via the media
     * store or, failing that, a copy in the cache dir. Null when it can't be read. */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor c = SkwyApp.instance.getContentResolver().query(uri, projection, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String data = c.getString(0);
                if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
                    return data;
                }
            }
        } catch (Exception ignore) {
        }
        File out = new File(SkwyApp.instance.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = SkwyApp.instance.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

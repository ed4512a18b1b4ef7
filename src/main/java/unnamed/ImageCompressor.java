/*
 * Turns a picked content uri into a local file ready for upload: copyToFile streams it into the
 * cache dir, compressFile decides whether to re-encode, and compressIfNeeded chains the two on the
 * caller's thread. Builder runs compressFile for one file on a new thread and posts onSuccess or
 * onError to the main looper. Output names carry the current time in milliseconds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picked-image copying and compression. Files up to 512 KB and GIFs are kept as they are; larger
 * images are re-encoded as JPEG (quality 80) scaled down so the longer side is at most 1920 px.
 */
public final class ImageCompressor {
    public static final long COMPRESS_THRESHOLD = 512 * 1024;
    public static final int MAX_SIDE = 1920;
    public static final int QUALITY = 80;

    private ImageCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Copies the uri's content into the cache dir (keeping the extension); null on failure. */
    public static File copyToFile(Context context, Uri uri, String extension) {
        // A null or empty extension falls back to jpg, so the name always has one.
        String ext = TextUtils.isEmpty(extension) ? "jpg" : extension;
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "." + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream from the resolver counts as failure.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports no more bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            AppLogger.log("ImageCompressor copy failed: " + e);
            return null;
        }
    }

    /** Copies the uri's content, then compresses it when it is large and not a GIF; null on failure. */
    public static File compressIfNeeded(Context context, Uri uri, String extension) {
        File copied = copyToFile(context, uri, extension);
        if (copied == null) {
            return null;
        }
        return compressFile(copied, context.getCacheDir());
    }

    /** The compressed file in targetDir, or the file itself when it needs no compression. */
    public static File compressFile(File file, File targetDir) {
        // Example: a 400 KB photo (at or below 524288 bytes) or a 3 MB GIF comes back as the same
        // File object, with no new file written.
        if (file.length() <= COMPRESS_THRESHOLD || isGif(file)) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        // inSampleSize doubles per step. For a 4000x3000 image: 4000/1 and 4000/2 are above 1920,
        // and 4000/4=1000 is not, so sample=4 and the decode gives about 1000x750. Unreadable
        // bounds give sizes of -1, and the loop stays at 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A file that cannot be decoded is returned unchanged instead of failing.
        if (bitmap == null) {
            return file;
        }
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        File out = new File(targetDir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // The result is always a JPEG, whatever the input format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return out;
        } catch (Exception e) {
            AppLogger.log("ImageCompressor compress failed: " + e);
            return file;
        } finally {
            // Recycled on both the success and failure paths once writing ends, so the bitmap must
            // not be kept beyond this method.
            bitmap.recycle();
        }
    }

    public static boolean isGif(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The check uses the mime type decoded from the file header, such as image/gif, not the
        // file extension.
        return options.outMimeType != null && options.outMimeType.contains("gif");
    }

    /** One file compressed on a worker thread, the listener called on the main thread. */
    public static final class Builder {
        private final Context context;
        private File file;
        private File targetDir;
        private CompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = new File(dir);
            return this;
        }

        public Builder setListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            // Without setTargetDir, output goes to the cache dir.
            File dir = targetDir != null ? targetDir : context.getCacheDir();
            if (listener != null) {
                // onStart runs synchronously on the caller's thread, before the worker starts.
                listener.onStart();
            }
            // load must come before launch. A null file makes compressFile throw on the worker,
            // and that reaches the listener as onError.
            new Thread(() -> {
                try {
                    File result = compressFile(file, dir);
                    main.post(() -> {
                        if (listener != null) listener.onSuccess(result);
                    });
                } catch (Throwable t) {
                    // Catching Throwable also turns errors such as a failed bitmap allocation into
                    // onError.
                    main.post(() -> {
                        if (listener != null) listener.onError(t);
                    });
                }
            }, "image-compress").start();
        }
    }
}

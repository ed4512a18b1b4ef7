// Stand-in for SVGAPlayer's SVGAParser: reads the asset, stream or URL off the main thread and reports completion (or an error if unreadable) on the main thread; frames are not decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each decode reads its whole source on one shared daemon thread and then reports on the main
 * thread. Any readable source with at least one byte succeeds and yields an empty entity, where
 * the library decodes frames and fails on bad data; cacheKey is ignored, so nothing is cached.
 */
public class SVGAParser extends OooO0o {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    // decodeFromAssets
    public void OooOOOo(String name, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            boolean ok;
            try (InputStream in = context.getAssets().open(name)) {
                ok = readAll(in);
            } catch (IOException | RuntimeException e) {
                ok = false;
            }
            report(ok, callback);
        });
    }

    // decodeFromInputStream
    public void OooOo0O(InputStream in, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            boolean ok;
            try {
                ok = readAll(in);
                if (closeInputStream) {
                    in.close();
                }
            } catch (IOException e) {
                ok = false;
            }
            report(ok, callback);
        });
    }

    // decodeFromURL
    public void Oooo00O(URL url, ParseCompletion callback) {
        EXECUTOR.execute(() -> report(read(url), callback));
    }

    public void Oooo00O(URL url, OooO0OO callback) {
        EXECUTOR.execute(() -> {
            boolean ok = read(url);
            HANDLER.post(() -> {
                if (ok) {
                    callback.OooO00o(new OooOO0());
                } else {
                    callback.onError();
                }
            });
        });
    }

    private static boolean read(URL url) {
        try (InputStream in = url.openStream()) {
            return readAll(in);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static boolean readAll(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; ) {
            total += n;
        }
        return total > 0;
    }

    private static void report(boolean ok, ParseCompletion callback) {
        HANDLER.post(() -> {
            if (ok) {
                callback.onComplete(new OooOO0());
            } else {
                callback.onError();
            }
        });
    }
}

/*
 * Static helpers that drive libpag animation playback on PAGView and PAGImageView from several
 * sources: an already loaded PAGFile, raw bytes, a file path, an app asset, a downloaded file, or
 * bytes fetched over HTTP. Byte sources all end in loadBytesAndPlay, which first frees the view's
 * cache and stops it. Image-view sources mostly go through PagLoader and start playback in its
 * callback through playSafely. Most play calls are wrapped so that exceptions are discarded rather
 * than passed on.
 */
package unnamed;

import com.app.SkwyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Unit;
import org.libpag.PAGFile;
import org.libpag.PAGImageView;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PagPlayer {


    /**
     * Sets on the image view the same scale mode that applyScaleAndLoopView sets on a PAGView,
     * together with the caller's repeat count; configureLoopingImage passes -1.
     */
    public static void applyScaleAndLoop(PAGImageView pagImageView, int repeatCount) {
        pagImageView.setScaleMode(3);
        pagImageView.setRepeatCount(repeatCount);
    }


    public static void applyScaleAndLoopView(PAGView pAGView, int repeatCount) {
        pAGView.setScaleMode(3);
        pAGView.setRepeatCount(repeatCount);
    }


    /**
     * Any exception from play is caught and dropped, so callers such as loader callbacks carry on
     * without error.
     */
    public static void playSafely(PAGImageView pAGImageView) {
        try {
            pAGImageView.play();
        } catch (Exception e) {
        }
    }

    /**
     * setComposition sits outside the try, so only a failure in play is swallowed; an exception
     * from setComposition reaches the caller.
     */
    public static void setCompositionAndPlay(PAGImageView pAGImageView, PAGFile pAGFile) {
        pAGImageView.setComposition(pAGFile);
        try {
            pAGImageView.play();
        } catch (Exception e) {
        }
    }

    public static void playSafelyView(PAGView pAGView) {
        try {
            pAGView.play();
        } catch (Exception e) {
        }
    }

    public static void setCompositionAndPlayView(PAGView pAGView, PAGFile pAGFile) {
        pAGView.setComposition(pAGFile);
        try {
            pAGView.play();
        } catch (Exception e) {
        }
    }
    /**
     * The view is stopped and its cache freed before the new composition replaces the old one.
     * setProgress(0) then restarts the new animation from its first frame.
     */
    public static void loadBytesAndPlay(PAGView pAGImageView, byte[] bArr) {
        releaseAndStop(pAGImageView);
        PAGFile Load = PAGFile.Load(bArr);
        pAGImageView.setComposition(Load);
        try {
            pAGImageView.setProgress(0);
            pAGImageView.play();
        } catch (Exception e) {
        }
    }

    /**
     * Loading is asynchronous, so playback starts only in the callback. The callback ignores the
     * PAGFile and only calls playSafely on the view.
     */
    public static void loadFileAndPlay(final PAGImageView pagImageView, String path) {
        PagLoader.INSTANCE.loadImageViewAsync(pagImageView, path,
                new ParamBlock<PAGFile, Unit>() {
                    @Override
                    public Unit invoke(PAGFile pagFile) {
                        playSafely(pagImageView);
                        return null;
                    }
                });
    }

    /**
     * Catches Throwable, not just Exception, so errors from caching all frames are also swallowed;
     * if cacheAllFramesInMemory throws, pause is skipped.
     */
    public static void cacheAndPause(PAGImageView pAGImageView) {
        try {
            pAGImageView.cacheAllFramesInMemory();
            pAGImageView.pause();
        } catch (Throwable th) {
        }
    }


    public static void configureLooping(PAGView pAGImageView) {
        applyScaleAndLoopView(pAGImageView, -1);
    }

    /**
     * freeCache runs before stop, and both share one try, so a failure in freeCache skips stop.
     */
    public static void releaseAndStop(PAGView pAGImageView) {
        try {
            pAGImageView.freeCache();
            pAGImageView.stop();
        } catch (Throwable th) {
        }
    }

    public static void configureLoopingImage(PAGImageView pAGImageView) {
        applyScaleAndLoop(pAGImageView, -1);
    }

    /**
     * onFailure is empty, so a failed download leaves the view unchanged.
     */
    public static void downloadAndLoad(final PAGImageView pagImageView, String path) {
        DownloadUtil.getInstance().downloadResource(path, new DownloadUtil.DownloadCallback() {

            @Override
            public void onFailure(Throwable th) {
            }

            @Override
            public void onSuccess(File file, String fileName) {
                // A null file, or one that no longer exists, ends the callback without loading
                // anything.
                if (file == null || !file.exists()) {
                    return;
                }
                 PagLoader.INSTANCE.loadImageViewAsync(pagImageView, file.getAbsolutePath(),
                        new ParamBlock<PAGFile, Unit>() {
                            @Override
                            public Unit invoke(PAGFile pagFile) {
                                playSafely(pagImageView);
                                return null;
                            }
                        });
            }
        });
    }

    public static void loadBytes(PAGView bytes, byte[] str) {
        loadBytesAndPlay(bytes, str);
    }

    /**
     * Unlike the byte path, this neither frees the cache nor guards play, so exceptions propagate
     * to the caller.
     */
    public static void setPathAndPlay(PAGView pAGImageView, String path) {
        pAGImageView.setPath(path);
        pAGImageView.setProgress(0);
        pAGImageView.play();
    }

    /**
     * The view is cached and paused first; the new composition is set later, in the loader
     * callback.
     */
    public static void loadWithReplacedText(final PAGImageView pagImageView, String filePath, final String text) {
        try {
            cacheAndPause(pagImageView);
          PagLoader.INSTANCE.loadFileAsync(filePath, new ParamBlock<PAGFile, Unit>(){
              @Override
              public Unit invoke(final PAGFile pagFile){
                  // Only text layer 0 is edited; a file with no text data at that index is played
                  // unchanged.
                  PAGText textData = pagFile.getTextData(0);
                  if (textData != null) {
                      textData.text = text;
                      pagFile.replaceText(0, textData);
                  }
                  setCompositionAndPlay(pagImageView, pagFile);
                  return null;
              }
          });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Unit playLoadedImage(PAGImageView pAGImageView,PAGFile pAGFile) {
        playSafely(pAGImageView);
        return null;
    }

    /**
     * Loads synchronously from the application's AssetManager, and unlike loadAssetBytes catches
     * no exceptions.
     */
    public static void loadAssetAndPlay(PAGView pAGImageView, String assetName) {
        pAGImageView.setComposition(PAGFile.Load(SkwyApp.getInstance().getAssets(), assetName));
        pAGImageView.play();
    }

    /**
     * Returns null to satisfy the Unit-returning ParamBlock callback; the PAGFile argument is
     * ignored.
     */
    public static Unit playLoadedImageCallback(PAGImageView pAGImageView, PAGFile pAGFile) {
        playSafely(pAGImageView);
        return null;
    }

    public static void loadAssetToCache(PAGImageView pAGImageView, String assetName) {
        try {
            // The raw ParamBlock type passes the loaded file as Object, so it is cast before being
            // handed to playLoadedImageCallback.
            PagLoader.INSTANCE.loadImageViewAsync(pAGImageView, "assets://" + assetName, new ParamBlock() {
                @Override
                public Unit invoke(Object pagFile) {
                    return playLoadedImageCallback(pAGImageView, (PAGFile) pagFile);
                }
            });
        } catch (Throwable th) {
        }
    }

    public static void loadAssetBytes(PAGView bytes, String assetName) {
        // Any failure while opening or reading the asset abandons playback with no error reported.
        try {
            InputStream open = SkwyApp.getInstance().getAssets().open(assetName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[1024];
            // Copies the asset in chunks of up to 1024 bytes until read returns -1. For example, a
            // 2500-byte asset may arrive as 1024, 1024 and 452 bytes before all of it is played as
            // one array.
            while (true) {
                int read = open.read(bArr);
                if (read == -1) {
                    open.close();
                    byteArrayOutputStream.flush();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    loadBytesAndPlay(bytes, byteArray);
                    return;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * A new OkHttpClient is built per call; enqueue runs the callbacks off the calling thread, so the
     * downloaded bytes are handed to the main thread for playback. Request failures are ignored.
     */
    public static void downloadAndLoadBytes(final PAGView pagView, String path) {

        new OkHttpClient().newCall(new Request.Builder().get().url(path).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked; whatever body arrives is read to the end with
                // the same 1024-byte loop and handed on.
                if (response != null) {
                    try {
                        ResponseBody body =response.body();
                        InputStream inputStream = body.byteStream();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr, 0, read);
                        }
                        inputStream.close();
                        byteArrayOutputStream.flush();
                         byte[] byteArray= byteArrayOutputStream.toByteArray();
                            // byteArray is effectively final, so the lambda can capture it for the
                            // main-thread call.
                            AppThreads.runOnMainThread(() -> loadBytes(pagView, byteArray));
                        return;
                    } catch (Throwable th) {

                    }
                }
            }
        });
    }
}

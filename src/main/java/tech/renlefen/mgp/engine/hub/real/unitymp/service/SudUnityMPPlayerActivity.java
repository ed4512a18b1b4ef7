/*
 * Builds one shared player from a native library directory passed in the launch intent, hands it
 * to the registered callback, and finishes at once. In onCreate, createUnityPlayer runs only when
 * no player exists yet: it loads the libraries from the LIBRARY_PATH extra, then constructs the
 * do_ instance while the app's native library directory temporarily points at that path. The
 * player is then rebound to the application context and its activity references are cleared, so it
 * can outlive this activity. The listener can be registered before or after onCreate, because
 * either side notifies once both the player and the listener are present. onDestroy forwards to
 * the listener.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceView;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import g.do_;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

import unnamed.DynamicLibraryLoader;
import unnamed.StringBuilderFactory2;
import unnamed.StringDecoder;

/**
 * MGP Unity 播放Activity
 */
public class SudUnityMPPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {


    private static final String FILE_TAG = "SudUnityMPPlayerActivity";
    public static final String LIBRARY_PATH = "SudUnityPlayer-LIBRARYPATH";
    /**
     * Static, so it is shared by every launch; wherever it is used it is cast to
     * SudUnityService.UnityServiceCallback, so any other implementation fails with
     * ClassCastException.
     */
    private static OnUnityViewCreatedListener onUnityViewCreatedListener;
    /**
     * Set to true by onCreate; this class never sets it back to false.
     */
    public static boolean isCreated;
    /**
     * Static, so it survives finish(); it is created on the first successful launch and reused by
     * later ones.
     */
    private static do_ unityPlayer;
    private static final String _TAG = StringDecoder.decode("SudMGP ", "SudUnityMPPlayerActivity");

    @Override
    public void finish() {
        SudLogger.d(_TAG, "finish");
        LogUtils.file(FILE_TAG, "finish");
        super.finish();
    }

    public interface OnUnityViewCreatedListener {
    }

    /**
     * Notifies at once if the player already exists, so registering after onCreate still delivers
     * it; passing null clears the listener and sends nothing.
     */
    public static void setOnUnityMPPlayerActivityListener(OnUnityViewCreatedListener onUnityViewCreatedListener) {
        SudLogger.d(_TAG, "setOnUnityMPPlayerActivityListener");
        LogUtils.file(FILE_TAG, "setOnUnityMPPlayerActivityListener");
        SudUnityMPPlayerActivity.onUnityViewCreatedListener = onUnityViewCreatedListener;

        if (unityPlayer != null && onUnityViewCreatedListener != null) {
            ((SudUnityService.UnityServiceCallback) onUnityViewCreatedListener).onUnityPlayerReady(unityPlayer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        SudLogger.d(_TAG, "onCreate");
        LogUtils.file(FILE_TAG, "onCreate");

        // If creation throws, the error is only logged, unityPlayer stays null, no callback fires,
        // and the activity still finishes below.
        if (unityPlayer == null) {
            try {
                createUnityPlayer();
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.file(FILE_TAG, "发生了错误：" + LogUtils.getErrorInfo(e));
                SudLogger.e(_TAG, StringBuilderFactory2.create("发生了错误：").append(e.getMessage()).toString());
            }
        }

        if (unityPlayer != null) {
            // Moves the player off this short-lived activity, so it does not keep a reference to
            // an activity that is about to finish.
            unityPlayer.setContextByReflect(getApplicationContext());
            unityPlayer.setActivityByReflect(null);
            UnityPlayer.currentActivity = null;
        }

        if (unityPlayer != null && onUnityViewCreatedListener != null) {
            ((SudUnityService.UnityServiceCallback) onUnityViewCreatedListener).onUnityPlayerReady(unityPlayer);
        }

        // Always reached, whether or not the player was created.
        finish();
    }

    /**
     * Needs the LIBRARY_PATH extra; if it is missing, new File(null) throws NullPointerException,
     * which onCreate catches.
     */
    private void createUnityPlayer() throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        String library_path = getIntent().getStringExtra(LIBRARY_PATH);

        LogUtils.file(FILE_TAG, "init dynamic so");
        SudLogger.d(_TAG, "init dynamic so");

        ClassLoader loader = getClassLoader();
        DynamicLibraryLoader.load(loader, new File(library_path));

        // Point the native library dir at the dynamic path only while the player loads its libraries
        ApplicationInfo applicationInfo = getApplicationInfo();
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        applicationInfo.nativeLibraryDir = library_path;

        try {
            unityPlayer = new do_(this, this);
        } finally {
            applicationInfo.nativeLibraryDir = nativeLibraryDir;
        }

        // The id is looked up by name at run time, and getIdentifier returns 0 when the name is
        // absent; the null check below covers a view that is not found.
        int id = getResources().getIdentifier("unitySurfaceView", "id", getPackageName());
        SurfaceView unitySurfaceView = (SurfaceView) unityPlayer.findViewById(id);
        if (unitySurfaceView != null) {
            // An opaque surface that is not on top stays behind other window content.
            unitySurfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
            unitySurfaceView.setZOrderOnTop(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        LogUtils.file(FILE_TAG, "onDestroy");
        // The listener hears onDestroy even though this activity lives only for the length of
        // onCreate.
        if (onUnityViewCreatedListener != null) {
            ((SudUnityService.UnityServiceCallback) onUnityViewCreatedListener).onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SudLogger.d(_TAG, "onPause");
        LogUtils.file(FILE_TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        SudLogger.d(_TAG, "onResume");
        LogUtils.file(FILE_TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        SudLogger.d(_TAG, "onStart");
        LogUtils.file(FILE_TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        SudLogger.d(_TAG, "onStop");
        LogUtils.file(FILE_TAG, "onStop");

    }

    /**
     * Only logged; the activity does not react to the player quitting.
     */
    @Override
    public void onUnityPlayerQuitted() {
        SudLogger.d(_TAG, "onUnityPlayerQuitted");
        LogUtils.file(FILE_TAG, "onUnityPlayerQuitted");
    }

    @Override
    public void onUnityPlayerUnloaded() {
        SudLogger.d(_TAG, "onUnityPlayerUnloaded");
        LogUtils.file(FILE_TAG, "onUnityPlayerUnloaded");
    }
}

/*
 * Builds a Unity player inside a short-lived activity and hands it to a waiting
 * UnityPlayerManager. A caller first stores a listener in the static onUnityViewCreatedListener,
 * then starts this activity with a native-library directory in the intent. onCreate builds the
 * player through createUnityPlayer, wires it into the listener's manager, detaches it from this
 * activity and notifies the ready listener. The player is kept in a static field, so later
 * launches reuse it instead of building a new one. The listener is cleared after every launch and
 * must be set again before each start.
 */
package tech.renlefen.mgp.engine.hub.real.unity.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceView;

import unity.EmbeddedUnityPlayer;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

import unnamed.NativeLibLoader;
import unnamed.ReadyCallback;
import unnamed.ReadyListener;
import unnamed.ReflectUtils;
import unnamed.TagBuilder;
import unnamed.UnityPlayerManager;
import unnamed.UnityViewCreatedHandler;

public class SudUnityPlayerActivity extends Activity {
    private final static String _TAG = TagBuilder.build("SudMGP ", "SudUnityPlayerActivity");
    private final static String FILE_TAG = "SudUnityPlayerActivity";
    /**
     * Intent extra key whose value is the directory holding the native libraries;
     * createUnityPlayer loads from it and points nativeLibraryDir at it.
     */
    public static final String LIBRARY_PATH = "SudUnityPlayer-LIBRARYPATH";

    /**
     * One-shot handoff from the starter; onCreate casts it to UnityViewCreatedHandler, so any
     * other implementation throws ClassCastException there, and it is reset to null on both
     * outcomes.
     */
    public static UnityPlayerManager.OnUnityViewCreatedListener onUnityViewCreatedListener;

    public static EmbeddedUnityPlayer _unityPlayer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SudLogger.d(_TAG, "onCreate");
        LogUtils.file(FILE_TAG, "onCreate");

        // Only a launch that finds no player builds one; any Throwable from building is logged and
        // swallowed, so the null check below decides the outcome.
        if (_unityPlayer == null) {
            try {
                createUnityPlayer();
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.file(FILE_TAG, "发生了错误：" + LogUtils.getErrorInfo(e));
                SudLogger.e(_TAG, "发生了错误：" + e.getMessage());
            }
        }

        // With no player, or no listener to receive it, there is nothing to hand over, so the
        // activity closes and drops the listener.
        if (_unityPlayer == null || onUnityViewCreatedListener == null) {
            onUnityViewCreatedListener = null;
            finish();
        } else {
            UnityViewCreatedHandler handler = (UnityViewCreatedHandler) onUnityViewCreatedListener;
            SudLogger.d(UnityPlayerManager.TAG, "onUnityViewCreated:" + _unityPlayer);
            LogUtils.file("SudUnityPlayerMgr", "onUnityViewCreated:" + _unityPlayer);
            UnityPlayerManager playerManager = handler.playerManager;
            // The manager holds the application context instead of this activity, and the player's
            // context is switched to the handler's context, so the player can stay in use after
            // this activity goes away.
            playerManager.currentActivity = null;
            playerManager.appContext = handler.context.getApplicationContext();
            handler.playerManager.unityPlayer = _unityPlayer;
            _unityPlayer.setContextByReflect(handler.context);
            // 解除UnityPlayer对当前Activity的引用
            ReflectUtils.setField(UnityPlayer.class, handler.playerManager.unityPlayer, "mActivity", null);
            // Clears the static activity reference as well, so neither the player field nor this
            // static keeps this activity reachable.
            UnityPlayer.currentActivity = null;
            handler.playerManager.onPlayerCreated();
            ReadyListener readyListener = handler.readyListener;
            if (readyListener != null) {
                ((ReadyCallback) readyListener).onUnityPlayerReady(handler.playerManager.unityPlayer);
            }
            // Because the listener is cleared here, a repeat launch without a fresh listener
            // finishes at once; the task is moved to the background rather than finished.
            onUnityViewCreatedListener = null;
            moveTaskToBack(true);
        }
    }

    /**
     * Returns without building when no listener is set, which makes onCreate finish. A missing
     * LIBRARY_PATH extra gives a null path, and new File(null) throws NullPointerException, which
     * onCreate catches.
     */
    private void createUnityPlayer()
            throws IllegalAccessException, NoSuchFieldException,
            NoSuchMethodException, InvocationTargetException {
        if (onUnityViewCreatedListener == null) {
            SudLogger.e(_TAG, "createUnityPlayer listener is null");
            LogUtils.file(FILE_TAG, "createUnityPlayer listener is null");
            return;
        }
        String libraryPath = getIntent().getStringExtra(LIBRARY_PATH);
        LogUtils.file(FILE_TAG, "init dynamic so");
        SudLogger.d(_TAG, "init dynamic so");
        NativeLibLoader.load(getClassLoader(), new File(libraryPath));
        ApplicationInfo applicationInfo = getApplicationInfo();
        String oldNativeLibraryDir = applicationInfo.nativeLibraryDir;

        applicationInfo.nativeLibraryDir = libraryPath;
        try {
            // 要在new EmbeddedUnityPlayer()之前修改nativeLibraryDir，使UnityPlayer内部能加载到动态so库
            _unityPlayer = new EmbeddedUnityPlayer(this, UnityPlayerManager.INSTANCE);
        } finally {
            // 只是在init so期间需要修改，用完就复位
            applicationInfo.nativeLibraryDir = oldNativeLibraryDir;
        }

        // unitySurfaceView设置成透明
        int unitySurfaceView = getResources().getIdentifier("unitySurfaceView", "id", getPackageName());
        // getIdentifier returns 0 when the package has no such id, so the lookup can come back
        // null and the surface changes are skipped.
        SurfaceView surfaceView = _unityPlayer.findViewById(unitySurfaceView);
        if (surfaceView != null) {
            surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
            // A transparent pixel format with Z order not on top keeps the surface behind the
            // window's own content, so views there can show through.
            surfaceView.setZOrderOnTop(false);
        }
    }

    /**
     * These lifecycle callbacks only log to the console logger and the log file.
     */
    @Override
    public void onStart() {
        super.onStart();
        SudLogger.d(_TAG, "onStart");
        LogUtils.file(FILE_TAG, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        SudLogger.d(_TAG, "onResume");
        LogUtils.file(FILE_TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        SudLogger.d(_TAG, "onPause");
        LogUtils.file(FILE_TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        SudLogger.d(_TAG, "onStop");
        LogUtils.file(FILE_TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        LogUtils.file(FILE_TAG, "onDestroy");
    }

}

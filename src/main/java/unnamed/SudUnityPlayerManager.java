/*
 * Process-wide singleton around one Unity player view: it forwards window focus, resume, pause and
 * messages to game objects, and starts the player activity with a library path. The constructor
 * registers the instance for display-state changes, so a stored pending launch is retried on its
 * activity's UI thread whenever the app returns to the foreground. release detaches the player in
 * a fixed order but keeps the player object itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.renlefen.mgp.logger.SudLogger;
import sud.unity.SudUnityPlayer;

public class SudUnityPlayerManager implements IUnityPlayerLifecycleEvents, ViewTreeObserver.OnWindowFocusChangeListener, AppDisplayManager.AppDisplayListener {
    public static final String TAG = LogTag.create(SudUnityPlayerManager.class, LogPrefix.of("SudMGP "));
    public static final SudUnityPlayerManager INSTANCE = new SudUnityPlayerManager();
    /**
     * Not cleared by a retry, so each later RESUME launches again until release clears it.
     */
    public LaunchRunnable pendingLaunch;
    public SudUnityPlayer unityPlayer = null;

    /**
     * Cleared in release after being handed to the player.
     */
    public Context context = null;

    public interface SudUnityListener {
    }

    @Override
    public void onDisplayChanged(AppDisplayManager.DisplayState newState) {
        if (pendingLaunch != null && newState == AppDisplayManager.DisplayState.RESUME) {
            LogUtils.file("SudUnityPlayerMgr", "回到前台时，重新尝试启动Activity来去创建UnityPlayer");
            LaunchRunnable needLaunch = pendingLaunch;
            needLaunch.activity.runOnUiThread(needLaunch);
        }
    }

    /**
     * Inner class, so run calls back into the owning manager.
     */
    public class LaunchRunnable implements Runnable {
        public Activity activity;
        public String libraryPath;

        public LaunchRunnable(Activity activity, String libraryPath) {
            this.activity = activity;
            this.libraryPath = libraryPath;
        }

        @Override
        public void run() {
            SudUnityPlayerManager.this.launchActivity(activity, libraryPath);
        }
    }

    public SudUnityPlayerManager(){
        AppDisplayManager.getInstance().addListener(this);
    }


    public void release()
    {
        pendingLaunch = null;
        if (unityPlayer != null) {
            // Hands the stored context to the player before this manager drops its own reference.
            unityPlayer.setContextByReflect(context);
            context = null;
        }
        setWindowFocus(false);
        if (unityPlayer != null) {
            unityPlayer.pause();
        }
        detachView();
    }

    public void sendUnityMessage(String gameObject, String functionName, String data) {
        if (unityPlayer != null) {
            LogUtils.file("SudUnityPlayerMgr", "unitySendMessage data:" + data);
            // Sends through the static UnityPlayer entry point; the null check only makes sending
            // depend on a player having been set.
            UnityPlayer.UnitySendMessage(gameObject, functionName, data);
        }
    }

    public final void setWindowFocus(boolean hasFocus) {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(hasFocus);
        }
    }

    public final void detachView() {
        // A view can have only one parent, so removing it here lets the same player view be added
        // to another container.
        if (unityPlayer != null && unityPlayer.getParent() != null) {
            ViewGroup parent = (ViewGroup) unityPlayer.getParent();
            if (parent != null) {
                parent.removeView(unityPlayer);
            }
        }
    }

    public final void resumePlayer() {
        if (unityPlayer != null) {
            unityPlayer.resume();
        }
    }


    @Override
    public void onUnityPlayerQuitted() {
        SudLogger.d(TAG, "onUnityPlayerQuitted");
        LogUtils.file("SudUnityPlayerMgr", "onUnityPlayerQuitted");
    }

    @Override
    public void onUnityPlayerUnloaded() {
        SudLogger.d(TAG, "onUnityPlayerUnloaded");
        LogUtils.file("SudUnityPlayerMgr", "onUnityPlayerUnloaded");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(hasFocus);
        }
    }

    private void launchActivity(Activity activity, String libraryPath) {
        Intent intent = new Intent(activity, SudUnityPlayerActivity.class);
        // The started activity must read the path under this same extra key.
        intent.putExtra("SudUnityPlayer-LIBRARYPATH", libraryPath);
        activity.startActivity(intent);
    }
}

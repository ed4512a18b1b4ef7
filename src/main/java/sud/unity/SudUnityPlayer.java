/*
 * Extends the Unity player view for embedding: it keeps the application Context, makes its
 * background transparent, and can repoint the Context held by the player and several internal
 * helpers by reflection on their fields. On API 24 and later it creates the network connectivity
 * helper with the application Context when that field is still null. It turns kill into a log-only
 * call and forwards surface callbacks from the first SurfaceView found inside it to a replaceable
 * callback. Touch, generic motion and key events all go straight to injectEvent.
 */
package sud.unity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.AudioVolumeHandler;
import com.unity3d.player.Camera2Wrapper;
import com.unity3d.player.HFPStatus;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.NetworkConnectivity;
import com.unity3d.player.OrientationLockListener;
import com.unity3d.player.UnityPlayer;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

import unnamed.LogTag;
import unnamed.Reflect;
import unnamed.StringBuilderFactory2;

public class SudUnityPlayer extends UnityPlayer {
    public static final String LOG_TAG = LogTag.forClass(SudUnityPlayer.class, StringBuilderFactory2.create("SudMGP "));
    /**
     * Holds the application Context rather than the Context passed in, so NetworkConnectivity is
     * built with the longer-lived one.
     */
    public Context appContext = null;

    public SudUnityPlayer(Context playerContext, IUnityPlayerLifecycleEvents playerLifecycle) {
        super(playerContext, playerLifecycle);
        setBackgroundColor(Color.TRANSPARENT);
        this.appContext = playerContext.getApplicationContext();
    }

    /**
     * 通过反射替换 UnityPlayer 及其内部对象持有的 Context
     */
    public void setContextByReflect(Context value) {
        // UnityPlayer
        Reflect.setField(UnityPlayer.class, this, "mContext", value);
        // View
        Reflect.setField(View.class, this, "mContext", value);

        // HFPStatus
        Object m_HFPStatus = Reflect.getField(UnityPlayer.class, this, "m_HFPStatus");
        // Each internal helper is patched only when its field is non-null, so the method works
        // with whatever subset of helpers currently exists.
        if (m_HFPStatus != null) {
            Reflect.setField(HFPStatus.class, m_HFPStatus, "a", value);
        }
        // Camera2Wrapper
        Object m_Camera2Wrapper = Reflect.getField(UnityPlayer.class, this, "m_Camera2Wrapper");
        if (m_Camera2Wrapper != null) {
            Reflect.setField(Camera2Wrapper.class, m_Camera2Wrapper, "a", value);
        }

        // GLSurfaceView
        Object mGlView = Reflect.getField(UnityPlayer.class, SudUnityPlayer.this, "mGlView");
        if (mGlView != null) {
            Reflect.setField(View.class, mGlView, "mContext", value);
        }

        // AudioVolumeHandler
        Object m_AudioVolumeHandler = Reflect.getField(UnityPlayer.class, this, "m_AudioVolumeHandler");
        if (m_AudioVolumeHandler != null) {
            // The audio handler keeps its Context one level deeper, inside an observer object;
            // that observer's runtime class is passed to the field lookup because its declared
            // type is not named here.
            Object m_AudioVolumeContentObserver = Reflect.getField(AudioVolumeHandler.class, m_AudioVolumeHandler, "a");
            if (m_AudioVolumeContentObserver != null) {
                Reflect.setField(m_AudioVolumeContentObserver.getClass(), m_AudioVolumeContentObserver, "a", value);
            }
        }

        // OrientationLockListener
        Object m_OrientationLockListener = Reflect.getField(UnityPlayer.class, this, "m_OrientationLockListener");
        if (m_OrientationLockListener != null) {
            Reflect.setField(OrientationLockListener.class, m_OrientationLockListener, "b", value);
        }
    }


    @Override
    public int getNetworkConnectivity() {
        // Below API 24 the parent's getter is used unchanged. From API 24 on, a null
        // m_NetworkConnectivity is first filled with a NetworkConnectivity built on appContext,
        // and the parent's getter then runs with it.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return super.getNetworkConnectivity();
        } else {
            Object obj = Reflect.getField(UnityPlayer.class, this, "m_NetworkConnectivity");
            if (obj == null) {
                Reflect.setField(UnityPlayer.class, this, "m_NetworkConnectivity", new NetworkConnectivity(appContext));
            }
        }
        return super.getNetworkConnectivity();
    }

    @Override
    public void kill() {
        // Does not call super.kill(); the override only writes two log lines.
        LogUtils.file("SudUnityPlayer", "SudUnityPlayer kill");
        SudLogger.d(LOG_TAG, "SudUnityPlayer kill");
    }

    /**
     * The proxy is registered once on the inner SurfaceView and delegates to whatever
     * surfaceCallback is current, so the target can be swapped or set to null without
     * re-registering; with null, events are dropped.
     */
    public class SurfaceCallbackProxy implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceChanged(holder, format, width, height);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceCreated(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceDestroyed(holder);
            }
        }
    }

    public SurfaceHolder.Callback surfaceCallback;
    public SurfaceCallbackProxy callbackProxy;


    public void setSurfaceCallback(SurfaceHolder.Callback callback) {
        this.surfaceCallback = callback;
        // Only the first call creates the proxy and attaches it to the first SurfaceView found;
        // later calls just replace the target callback.
        if (callbackProxy == null) {
            callbackProxy = new SurfaceCallbackProxy();
            SurfaceView surfaceView = findSurfaceView(this);
            if (surfaceView != null) {
                surfaceView.getHolder().addCallback(callbackProxy);
            }
        }
    }

    /**
     * Searches depth-first in child order and returns the first SurfaceView met, descending into a
     * nested ViewGroup before checking later siblings; returns null when parent is null or holds
     * no SurfaceView.
     */
    public final SurfaceView findSurfaceView(ViewGroup parent) {
        if (parent == null) {
            return null;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof SurfaceView) {
                return (SurfaceView) child;
            } else if (child instanceof ViewGroup) {
                SurfaceView find = findSurfaceView((ViewGroup) child);
                if (find != null) {
                    return find;
                }
            }
        }
        return null;
    }

    /**
     * Touch, motion and key input bypass the default view handling and go to injectEvent, whose
     * result is reported as whether the event was handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return injectEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
    }
}

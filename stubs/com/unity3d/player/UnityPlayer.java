// Stand-in for Unity's UnityPlayer: a view that shows nothing; the game engine isn't present, so messages to it are
// accepted and dropped. The private fields and methods are the ones the app reaches by reflection.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    private final IUnityPlayerLifecycleEvents lifecycle;
    private Context mContext;
    private Activity mActivity;
    private Object m_HFPStatus;
    private Object m_Camera2Wrapper;
    private Object mGlView;
    private Object m_AudioVolumeHandler;
    private Object m_OrientationLockListener;
    private Object m_NetworkConnectivity;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycle) {
        super(context);
        mContext = context;
        mActivity = context instanceof Activity ? (Activity) context : null;
        currentActivity = mActivity;
        this.lifecycle = lifecycle;
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }

    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** 0: not reachable (no engine to report to). */
    public int getNetworkConnectivity() {
        return 0;
    }

    public void kill() {
    }

    public void quit() {
        if (lifecycle != null) {
            lifecycle.onUnityPlayerQuitted();
        }
    }

    private boolean updateDisplayInternal(int display, Surface surface) {
        return true;
    }

    private void sendSurfaceChangedEvent() {
    }
}

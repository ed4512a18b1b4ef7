/*
 * Runs a Unity player in its own process and drives it over a binder interface: clients bind,
 * register callback listeners, and send control calls that are mostly posted onto one Handler
 * thread. A start request saves the core path and launches the player activity, which reports back
 * through mOnUnityViewCreatedListener; once the player arrives, every registered listener is told
 * through onNotify. Game and app custom commands from UnityGameCustomCommandHandler are passed on
 * to the same listeners. Foreground changes and activity destruction both lead to
 * checkActivityState, which relaunches the activity when it is gone. destroyMG stops the service,
 * quits the player and kills the process.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.unity3d.player.UnityPlayer;

import player.SudMPUnityPlayer;

import java.lang.reflect.Method;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;
import tech.renlefen.mgp.logger.SudLogger;

import unnamed.ExceptionLogger;
import unnamed.NameChecker;
import unnamed.TagDecoder;

// unity 服务
public class SudUnityService extends Service implements UnityGameCustomCommandHandler.IUnityGameCustomCommandListener {

    private static final String _TAG = TagDecoder.join("SudMGP ", "SudUnityService");
    private static final String FILE_TAG = "SudUnityService";
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static SudUnityService sSudUnityService;
    /**
     * Stays null until the activity reports its player through onUnityViewCreated; every player
     * call below checks it for null first.
     */
    public SudMPUnityPlayer mUnityPlayer;
    /**
     * Built with no Looper argument, so it binds to the thread that constructs the service; binder
     * calls arrive on binder threads and are posted here so the player is touched from one thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Captured when the service is constructed; destroyMGInner kills this pid.
     */
    private int mMyPid = Process.myPid();
    /**
     * Written on the binder thread by setMuted and read on the handler thread by
     * checkActivityState.
     */
    private boolean isForeground;
    /**
     * Kept so checkActivityState can relaunch the activity with the same library path that the
     * last sendMessage call gave.
     */
    private String mCorePath;
    /**
     * Holds client listeners across processes; RemoteCallbackList drops entries whose remote
     * process has died.
     */
    private RemoteCallbackList<UnityAidlListener> mListenerList = new RemoteCallbackList<>();
    /**
     * Once set by destroyMG it is never cleared, so checkActivityState stops relaunching for the
     * rest of this process.
     */
    private boolean isCallDestroy;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.Config config = LogUtils.getConfig();
        config.globalTag = NameChecker.isBlank("SudMGP") ? "util" : "SudMGP";
        SudLogger.d(_TAG, "onCreate pid:" + mMyPid);
        LogUtils.file(FILE_TAG, "onCreate");
        sSudUnityService = this;
        // From here on, custom commands from the game reach onGameCustomCommand and
        // onAppCustomCommandEventCallback below; onDestroy undoes this.
        UnityGameCustomCommandHandler.setIUnityGameCustomCommandListener(this);
    }

    /**
     * Relaunches the player activity only when all four checks pass: a player exists, no destroy
     * was requested, the client is in the foreground, and the activity is not already created. For
     * example, with a player present, foreground true and the activity destroyed, it starts the
     * activity again with mCorePath.
     */
    private void checkActivityState() {
        if (mUnityPlayer == null) {
            SudLogger.d(_TAG, "checkActivityState mUnityPlayer is null");
            LogUtils.file(FILE_TAG, "checkActivityState mUnityPlayer is null");
            return;
        }
        if (isCallDestroy) {
            SudLogger.d(_TAG, "checkActivityState isCallDestroy");
            LogUtils.file(FILE_TAG, "checkActivityState isCallDestroy");
            return;
        }
        if (!isForeground) {
            SudLogger.d(_TAG, "checkActivityState but no foreground");
            LogUtils.file(FILE_TAG, "checkActivityState but no foreground");
            return;
        }
        if (SudUnityMPPlayerActivity.isCreated) {
            SudLogger.d(_TAG, "checkActivityState activity is running");
            LogUtils.file(FILE_TAG, "checkActivityState activity is running");
            return;
        }
        startUnityPlayerActivity(mCorePath);
    }

    public static SudUnityService getInstance() {
        return sSudUnityService;
    }

    private void intentStartUnityPlayerActivity(String corecorePath) {
        SudLogger.d(_TAG, "intentStartUnityPlayerActivity");
        LogUtils.file(FILE_TAG, "intentStartUnityPlayerActivity");
        // With no player yet, the activity must be launched and its creation awaited; once a
        // player exists, the callback is fired at once, so listeners get onNotify again.
        if (mUnityPlayer == null) {
            // 保存监听，等待 unityPlayer 创建完成后通知
            SudUnityMPPlayerActivity.setOnUnityMPPlayerActivityListener(mOnUnityViewCreatedListener);
            // 拉起 activity
            startUnityPlayerActivity(corecorePath);
        } else {
            // 已经有 unityPlayer，直接通知回调
            mOnUnityViewCreatedListener.onUnityViewCreated(mUnityPlayer);
        }
    }

    private void notifyOnUnityCreated() throws RemoteException {
        // beginBroadcast and finishBroadcast must be paired; the finally keeps the list usable
        // even when a listener throws RemoteException, which this method passes on to its caller.
        final int n = mListenerList.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                final UnityAidlListener listener = mListenerList.getBroadcastItem(i);
                if (listener != null) {
                    listener.onNotify();
                }
            }
        } finally {
            mListenerList.finishBroadcast();
        }
    }

    private void startUnityPlayerActivity(String corecorePath) {
        SudLogger.d(_TAG, "startUnityPlayerActivity");
        LogUtils.file(FILE_TAG, "startUnityPlayerActivity");
        Intent newIntent = new Intent(this, SudUnityMPPlayerActivity.class);
        newIntent.putExtra("SudUnityPlayer-LIBRARYPATH", corecorePath);
        // Needed because the activity is started from a Service context, which has no task of its
        // own.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(newIntent);
    }

    private SudUnityMPPlayerActivity.OnUnityViewCreatedListener mOnUnityViewCreatedListener =
            new SudUnityMPPlayerActivity.OnUnityViewCreatedListener() {

                @Override
                public void onUnityViewCreated(SudMPUnityPlayer unityPlayer) {
                    SudLogger.d(_TAG, "onUnityViewCreated:" + unityPlayer);
                    LogUtils.file(FILE_TAG, "onUnityViewCreated:" + unityPlayer);
                    // From now on isReady returns true and key and touch events are injected into
                    // this player.
                    mUnityPlayer = unityPlayer;
                    try {
                        notifyOnUnityCreated();
                    } catch (Exception e) {
                        e.printStackTrace();
                        SudLogger.e(_TAG, "error onUnityViewCreated:" + LogUtils.getErrorInfo(e));
                        ExceptionLogger.logToFile(e, new StringBuilder().append("error onUnityViewCreated:"), FILE_TAG);
                    }
                }

                @Override
                public void onActivityDestroy() {
                    SudLogger.d(_TAG, "onActivityDestroy");
                    LogUtils.file(FILE_TAG, "onActivityDestroy");
                    // Rechecks after 500 ms on the handler; onDestroy removes this post if the
                    // service ends first.
                    mHandler.postDelayed(() -> onActivityStateChanged(), 500);
                }

                @Override
                public final void onActivityStateChanged() {
                    checkActivityState();
                }
            };

    @Override
    public void onAppCustomCommandEventCallback(long ctxId, String cmd, String dataJson) {
        final String msg = "onAppCustomCommandEventCallback ctxId:" + ctxId + " state:" + cmd
            + " dataJson:" + dataJson;
        SudLogger.d(_TAG, msg);
        LogUtils.file(FILE_TAG, msg);
        try {
            // A listener that throws ends the loop early, so later listeners miss this command;
            // the outer catch logs it, and the inner finally still closes the broadcast.
            final int n = mListenerList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    final UnityAidlListener listener = mListenerList.getBroadcastItem(i);
                    if (listener != null) {
                        listener.onAppCustomCommandEventCallback(ctxId, cmd, dataJson);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, "通知异常 onAppCustomCommandEventCallback:" + LogUtils.getErrorInfo(e));
            ExceptionLogger.logToFile(e, new StringBuilder().append("通知异常 onAppCustomCommandEventCallback:"), FILE_TAG);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        SudLogger.d(_TAG, "onBind");
        LogUtils.file(FILE_TAG, "onBind");
        // Every bind gets the same stub instance, so all clients share one player and one listener
        // list.
        return mStub;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        LogUtils.file(FILE_TAG, "onDestroy");
        sSudUnityService = null;
        UnityGameCustomCommandHandler.setIUnityGameCustomCommandListener(null);
        SudUnityMPPlayerActivity.setOnUnityMPPlayerActivityListener(null);
        // Drops pending posts, such as the delayed recheck from onActivityDestroy, so they cannot
        // run on a destroyed service.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGameCustomCommand(long ctxId, String cmd, String param, String type, String data) {
        final String msg = "onGameCustomCommand ctxId:" + ctxId + " cmd:" + cmd + " param:" + param
            + " state:" + type + " dataJson:" + data;
        SudLogger.d(_TAG, msg);
        LogUtils.file(FILE_TAG, msg);
        try {
            final int n = mListenerList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    final UnityAidlListener listener = mListenerList.getBroadcastItem(i);
                    if (listener != null) {
                        listener.onGameCustomCommand(ctxId, cmd, param, type, data);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, "通知异常 onGameCustomCommand:" + LogUtils.getErrorInfo(e));
            ExceptionLogger.logToFile(e, new StringBuilder().append("通知异常 onGameCustomCommand:"), FILE_TAG);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SudLogger.d(_TAG, "onStartCommand");
        LogUtils.file(FILE_TAG, "onStartCommand");
        // The system will not recreate this service after killing it; clients must start it again.
        return Service.START_NOT_STICKY;
    }

    /**
     * Control calls that touch the player's state are posted to mHandler, while sendCustomCommand,
     * isReady, the event dispatchers and the callback methods run directly on the calling binder
     * thread.
     */
    private IUnityAidlInterface.Stub mStub = new IUnityAidlInterface.Stub() {

        @Override
        public void setSurface(Surface surface) {
            mHandler.post(() -> setSurfaceInner(surface));
        }

        @Override
        public void setFocus(boolean hasFocus) {
            mHandler.post(() -> onWindowFocusChangedInner(hasFocus));
        }

        @Override
        public void setMuted(boolean isForeground) {
            // The field is written before the post so that the posted checkActivityState reads the
            // new value.
            SudUnityService.this.isForeground = isForeground;
            mHandler.post(() -> onForegroundChangedInner(isForeground));
        }

        @Override
        public void start() throws RemoteException {
            // Maps start to a reflective surface-changed event on the player, not to resume.
            mHandler.post(() -> onSurfaceChangedInner());
        }

        @Override
        public void pause() throws RemoteException {
            mHandler.post(() -> pauseInner());
        }

        @Override
        public void resume() throws RemoteException {
            mHandler.post(() -> resumeInner());
        }

        @Override
        public void destroyMG() throws RemoteException {
            // Set at once, not in the posted task, so any checkActivityState still queued ahead of
            // destroyMGInner already sees it and skips the relaunch.
            isCallDestroy = true;
            mHandler.post(() -> destroyMGInner());
        }

        @Override
        public void sendMessage(String corecorePath) {
            SudLogger.d(_TAG, "createUnityPlayer corePath:" + corecorePath);
            LogUtils.file(FILE_TAG, "createUnityPlayer" + " corePath:" + corecorePath);
            // Despite its name, this call launches the player activity with the given library
            // path.
            mHandler.post(() -> startUnityPlayer(corecorePath));
        }

        @Override
        public void sendCustomCommand(String obj, String method, String para) throws RemoteException {
            LogUtils.file(FILE_TAG, "unitySendMessage data:" + para);
            // Forwards straight to Unity on the binder thread without checking mUnityPlayer.
            UnityPlayer.UnitySendMessage(obj, method, para);
        }

        @Override
        public boolean isReady() throws RemoteException {
            return mUnityPlayer != null;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) throws RemoteException {
            if (mUnityPlayer != null) {
                // Returns whatever the player reports for the event; with no player, the event is
                // reported as not handled.
                return mUnityPlayer.injectEvent(event);
            }
            return false;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) throws RemoteException {
            if (mUnityPlayer != null) {
                return mUnityPlayer.injectEvent(ev);
            }
            return false;
        }

        @Override
        public void setCallback(UnityAidlListener listener) throws RemoteException {
            // Unregistering the same binder first means repeated setCallback calls leave a single
            // entry.
            removeCallback(listener);
            mListenerList.register(listener);
            // The count is only read for the log.
            final int count = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "registerListener listener size = " + count);
            LogUtils.file(FILE_TAG, "registerListener listener size = " + count);
        }

        @Override
        public void removeCallback(UnityAidlListener listener) throws RemoteException {
            mListenerList.unregister(listener);
            final int count = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "unregisterListener listener size = " + count);
            LogUtils.file(FILE_TAG, "unregisterListener listener size = " + count);
        }

        public final void resumeInner() {
            SudLogger.d(_TAG, "resume");
            LogUtils.file(FILE_TAG, "resume");
            // This and the Inner methods below run on the handler thread; each does nothing but
            // log while no player exists.
            if (mUnityPlayer != null) {
                mUnityPlayer.resume();
            }
        }

        public final void pauseInner() {
            SudLogger.d(_TAG, "pause");
            LogUtils.file(FILE_TAG, "pause");
            if (mUnityPlayer != null) {
                mUnityPlayer.pause();
            }
        }

        public final void onWindowFocusChangedInner(boolean hasFocus) {
            SudLogger.d(_TAG, "windowFocusChanged:" + hasFocus);
            LogUtils.file(FILE_TAG, "windowFocusChanged:" + hasFocus);
            if (mUnityPlayer != null) {
                mUnityPlayer.windowFocusChanged(hasFocus);
            }
        }

        public final void setSurfaceInner(final Surface surface) {
            SudLogger.d(_TAG, "setSurface:" + surface);
            LogUtils.file(FILE_TAG, "setSurface" + surface);
            if (mUnityPlayer != null) {
                try {
                    // UnityPlayer keeps this method private, so it is reached by reflection
                    Method declaredMethod = UnityPlayer.class
                            .getDeclaredMethod("updateDisplayInternal", int.class, Surface.class);
                    declaredMethod.setAccessible(true);
                    // The first argument passed is 0 and the method's return value is only logged;
                    // if the lookup or the call fails, the exception is logged and the surface is
                    // left unchanged.
                    Object result = declaredMethod.invoke(mUnityPlayer, 0, surface);
                    SudLogger.d(SudMPUnityPlayer.TAG, "callUpdateDisplayInternal:" + result);
                    LogUtils.file("SudMPUnityPlayer", "callUpdateDisplayInternal:" + result);
                } catch (Exception e) {
                    SudLogger.e(SudMPUnityPlayer.TAG, "异常 callUpdateDisplayInternal:" + LogUtils.getErrorInfo(e));
                    ExceptionLogger.logToFile(e, new StringBuilder().append("异常 callUpdateDisplayInternal:"),
                            "SudMPUnityPlayer");
                }
            }
        }

        public final void onForegroundChangedInner(boolean isForeground) {
            SudLogger.d(_TAG, "onForegroundChange:" + isForeground);
            LogUtils.file(FILE_TAG, "onForegroundChange:" + isForeground);
            // The parameter is only logged; checkActivityState reads the isForeground field set in
            // setMuted.
            checkActivityState();
        }

        public final void onSurfaceChangedInner() {
            SudLogger.d(_TAG, "onSurfaceChanged");
            LogUtils.file(FILE_TAG, "onSurfaceChanged");
            if (mUnityPlayer != null) {
                try {
                    // Same reflective approach as setSurfaceInner, for a method with no arguments;
                    // a failure is logged and otherwise ignored.
                    Method declaredMethod = UnityPlayer.class.getDeclaredMethod("sendSurfaceChangedEvent");
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(mUnityPlayer);
                    SudLogger.d(SudMPUnityPlayer.TAG, "sendSurfaceChangedEvent");
                    LogUtils.file("SudMPUnityPlayer", "sendSurfaceChangedEvent");
                } catch (Exception e) {
                    SudLogger.e(SudMPUnityPlayer.TAG, "异常 sendSurfaceChangedEvent:" + LogUtils.getErrorInfo(e));
                    ExceptionLogger.logToFile(e, new StringBuilder().append("异常 sendSurfaceChangedEvent:"),
                            "SudMPUnityPlayer");
                }
            }
        }

        public final void startUnityPlayer(final String corecorePath) {
            // start unity with activity
            mCorePath = corecorePath;
            intentStartUnityPlayerActivity(corecorePath);
        }

        // Order: request the service stop, then pause, drop focus and quit the player. The finally
        // kills this process even if any of those steps throws, so the process always ends after
        // destroyMG.
        public final void destroyMGInner() {
            try {
                SudLogger.d(_TAG, "destroyMG");
                LogUtils.file(FILE_TAG, "destroyMG");
                stopSelf();
                if (mUnityPlayer != null) {
                    mUnityPlayer.pause();
                    mUnityPlayer.windowFocusChanged(false);
                    mUnityPlayer.quitPlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.e(_TAG, "error destroyMG:" + LogUtils.getErrorInfo(e));
                LogUtils.file(FILE_TAG, "error destroyMG:" + LogUtils.getErrorInfo(e));
            } finally {
                Process.killProcess(mMyPid);
            }
        }
    };
}

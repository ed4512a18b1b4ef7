/*
 * Connects an activity to a Unity player that runs in a separate bound service, and relays
 * foreground state, the surface, player creation and custom commands over the AIDL interface.
 * Display changes from the AppDisplayManager singleton trigger binding and player creation.
 * Neither goes ahead unless startGameCalled is set, destroyCalled is clear and the app counts as
 * foreground. onServiceConnected syncs state, registers unityListener and sends createParams. The
 * player's onNotify then pushes pause/resume, focus and the surface. Commands in both directions
 * are matched by ctx id through the two pending maps, and none flow until the game reports its
 * object ready.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;
import android.widget.FrameLayout;

import host.UnityHost;

import java.util.HashMap;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.SudUnityService;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.UnityAidlListener;
import tech.renlefen.mgp.logger.SudLogger;

public class SudUnityBridgeManager implements AppDisplayManager.AppDisplayListener {

    public static final String TAG = LogTag.of(SudUnityBridgeManager.class, new StringBuilder("SudMGP "));
    public Activity activity;
    public final FrameLayout container;
    public UnityHost unityHost;
    public Surface surface;
    public BridgeListener bridgeListener = null;
    /**
     * Supplies a ctx id for each app-to-game command; the game echoes it back so the reply can be
     * matched in pendingAppCallbacks.
     */
    public Counter ctxIdGenerator = new Counter();
    /**
     * Callbacks awaiting a game reply, keyed by ctx id; each entry is removed when its reply
     * arrives, and commands sent without a callback are never stored.
     */
    public final HashMap<Long, ISudListenerNotifyStateChange> pendingAppCallbacks = new HashMap<>();
    /**
     * Ctx ids of game commands that still await an app answer; an id is removed on its first
     * answer, so a second answer for the same id is dropped.
     */
    public final HashMap<Long, Boolean> pendingGameCallbacks = new HashMap<>();

    /**
     * Set only when the game sends the object-ready state; until then both command directions are
     * refused.
     */
    public boolean gameObjectReady = false;
    /**
     * Must be true before bindUnityService or callCreateUnityPlayer will do anything.
     */
    public boolean startGameCalled;
    public IUnityAidlInterface unityService;
    /**
     * Payload passed to the service's sendMessage to create the player.
     */
    public String createParams;
    public ReadyCallback readyCallback = null;
    /**
     * Once true, it blocks binding, the delayed rebind after a disconnect, player creation and the
     * setup in onNotify.
     */
    public boolean destroyCalled = false;
    /**
     * Comes from the service's isReady on connect or from onNotify; while true, createParams is
     * not sent again.
     */
    public boolean unityPlayerReady;
    /**
     * Remembered states that onNotify replays into a newly created player.
     */
    public boolean resumed = true;
    public boolean audioEnabled = true;
    public DisplayStateTracker displayStateTracker;

    public SudUnityBridgeManager(Activity activity, FrameLayout container, BridgeListener bridgeListener) {
        this.activity = activity;
        this.container = container;
        this.bridgeListener = bridgeListener;

        // Registered at construction so that later display changes can drive binding and creation.
        this.registerDisplayListener();
    }

    /**
     * Passes the current isForeground result to setMuted, and does nothing while no service is
     * bound. Remote errors are logged, not thrown, because this runs from connection and display
     * callbacks.
     */
    public final void sendForegroundState() {
        if (unityService == null) {
            SudLogger.d(TAG, "callIsForeground but mBinder is null");
            LogUtils.file("SudUnityMPBridgeMgr", "callIsForeground but mBinder is null");
            return;
        }
        try {
            unityService.setMuted(isForeground());
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callIsForeground error:" + LogUtils.getErrorInfo(e));
            LogUtils.file("SudUnityMPBridgeMgr", "callIsForeground error:" + LogUtils.getErrorInfo(e));
        }
    }

    /**
     * Answers a command the game sent; the thread check only logs. The ctx id is removed before it
     * is tested, so an id that was never recorded, or was already answered, sends nothing: if ctx
     * 7 was recorded, the first call sends and a second finds null.
     */
    public void sendGameCustomCommandCallback(long ctxId, boolean isSuccess, String state, String dataJson) throws RemoteException {
        SudLogger.d(TAG, "sendGameCustomCommandCallback:" + ctxId);
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }

        if (!gameObjectReady) {
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            LogUtils.file("SudUnityMPBridgeMgr", "SudMGSDK GameObject not ready");
            return;
        }

        if (!hasBridgeListener()) {
            SudLogger.w(TAG, "please call init");
            LogUtils.file("SudUnityMPBridgeMgr", "please call init");
            return;
        }

        Boolean pendingCallback = pendingGameCallbacks.get(ctxId);
        pendingGameCallbacks.remove(ctxId);
        if (pendingCallback != null && pendingCallback) {
            String message = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ctx_id", ctxId);
                jsonObject.put("is_success", isSuccess);
                jsonObject.put("state", state);
                jsonObject.put("data_json", dataJson);
                // If building the JSON throws, message keeps its empty value and is still passed
                // on.
                message = jsonObject.toString();
            } catch (Exception ignore) {
            }
            callUnitySendMessage("SudMGSDK", "OnGameCustomCommandCallback", message);
        }
    }

    /**
     * Without a bound service the message is silently not sent; a RemoteException from the service
     * goes to the caller.
     */
    public void callUnitySendMessage(String objectName, String methodName, String jsonStr) throws RemoteException {
        if (unityService != null) {
            LogUtils.file("SudUnityMPBridgeMgr", "callUnitySendMessage data:" + jsonStr);
            unityService.sendCustomCommand(objectName, methodName, jsonStr);
        }
    }

    /**
     * Checks that fail before sending are reported through onFailure with code -1 when a callback
     * is given, and only logged otherwise. No ctx id is drawn for a rejected command.
     */
    public void sendAppCustomCommandEvent(String state, String dataJson, ISudListenerNotifyStateChange onAppCallback) throws RemoteException {
        SudLogger.d(TAG, "sendAppCustomCommandEvent");
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }
        if (!gameObjectReady) {
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            LogUtils.file("SudUnityMPBridgeMgr", "sendAppCustomCommandEvent GameObjectNotReady!!!" + " state:" + state + "  dataJson:" + dataJson);
            if (onAppCallback != null) {
                onAppCallback.onFailure(-1, NetworkErrors.buildErrorJson(-1, "SudMGSDK GameObject not ready"));
            } else {
                SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            }
            return;
        }

        if (!hasBridgeListener()) {
            LogUtils.file("SudUnityMPBridgeMgr", "error sendAppCustomCommandEvent checkMG " + " _sudUnityBridgeListener:" + bridgeListener + "  state:" + state + "  dataJson:" + dataJson);
            if (onAppCallback != null) {
                onAppCallback.onFailure(-1, NetworkErrors.buildErrorJson(-1, "please call init"));
            } else {
                SudLogger.w(TAG, "please call init");
            }
            return;
        }

        long ctxId = ctxIdGenerator.increment();
        // The callback is stored before sending so that a quick reply finds it; if no service is
        // bound, nothing is sent and the entry stays pending.
        if (onAppCallback != null) {
            pendingAppCallbacks.put(ctxId, onAppCallback);
        }

        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ctx_id", ctxId);
            jsonObject.put("state", state);
            jsonObject.put("data_json", dataJson);
            message = jsonObject.toString();
        } catch (Exception ignore) {
        }
        callUnitySendMessage("SudMGSDK", "OnAppCustomCommandEvent", message);
    }

    /**
     * Both onAppDisplayChanged and onServiceConnected call this, so whichever arrives once the
     * other conditions hold sends createParams. The unityPlayerReady guard keeps an existing
     * player from being created twice.
     */
    public final void callCreateUnityPlayer() {
        if (!startGameCalled) {
            String message = "callCreateUnityPlayer but no call startGame";
            SudLogger.d(TAG, message);
            LogUtils.file("SudUnityMPBridgeMgr", message);
            return;
        }

        if (unityService == null) {
            String message = "callCreateUnityPlayer but mBinder is null";
            SudLogger.d(TAG, message);
            LogUtils.file("SudUnityMPBridgeMgr", message);
            return;
        }

        if (!isForeground()) {
            String message = "callCreateUnityPlayer not the foreground";
            SudLogger.d(TAG, message);
            LogUtils.file("SudUnityMPBridgeMgr", message);
            return;
        }

        if (destroyCalled) {
            String message = "callCreateUnityPlayer but _isCalledDestroyMG";
            SudLogger.d(TAG, message);
            LogUtils.file("SudUnityMPBridgeMgr", message);
            return;
        }

        if (unityPlayerReady) {
            String message = "callCreateUnityPlayer but UnityPlayer is Ready";
            SudLogger.d(TAG, message);
            LogUtils.file("SudUnityMPBridgeMgr", message);
            return;
        }

        try {
            unityService.sendMessage(createParams);
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callCreateUnityPlayer error:" + LogUtils.getErrorInfo(e));
            LogUtils.file("SudUnityMPBridgeMgr", "callCreateUnityPlayer error:" + LogUtils.getErrorInfo(e));
        }
    }

    @Override
    public void onAppDisplayChanged(AppDisplayManager.DisplayState displayState) {
        LogUtils.file("SudUnityMPBridgeMgr", "onAppDisplayChanged:" + displayState);
        SudLogger.d(TAG, "onAppDisplayChanged:" + displayState);
        sendForegroundState();

        if (isForeground()) {
            bindUnityService();
            callCreateUnityPlayer();
        }
    }

    /**
     * RESUME and UNKNOW both count as foreground, so before any state is reported the app is
     * treated as foreground.
     */
    public final boolean isForeground() {
        AppDisplayManager.DisplayState displayState = AppDisplayManager.Holder.INSTANCE.displayState;
        if (displayState == AppDisplayManager.DisplayState.RESUME) {
            return true;
        }
        return displayState == AppDisplayManager.DisplayState.UNKNOW;
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            SudLogger.d(TAG, "onServiceConnected");
            LogUtils.file("SudUnityMPBridgeMgr", "onServiceConnected");
            // Converts the raw binder into the AIDL proxy that every later call uses.
            unityService = IUnityAidlInterface.Stub.asInterface(iBinder);

            sendForegroundState();

            try {
                // Records the service's own readiness so that a player that already exists, for
                // example after a rebind, is not created again.
                setUnityPlayerReady(SudUnityBridgeManager.this, unityService.isReady());
            } catch (RemoteException e) {
                SudLogger.d(TAG, "call isCreatedUnityPlayer error:" + LogUtils.getErrorInfo(e));
                LogUtils.file("SudUnityMPBridgeMgr", "call isCreatedUnityPlayer error:" + LogUtils.getErrorInfo(e));
            }

            if (unityService == null) {
                LogUtils.file("SudUnityMPBridgeMgr", "registerUnityListener mBinder is null");
            } else {
                try {
                    unityService.registerUnityListener(unityListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    SudLogger.d(TAG, "callSetSurface error:" + LogUtils.getErrorInfo(e));
                    LogUtils.file("SudUnityMPBridgeMgr", "callSetSurface error:" + LogUtils.getErrorInfo(e));
                }
            }
            // Runs last so that unityListener is registered before creation can trigger onNotify.
            callCreateUnityPlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            SudLogger.d(TAG, "onServiceDisconnected");
            LogUtils.file("SudUnityMPBridgeMgr", "onServiceDisconnected");
            // Clearing the proxy lets bindUnityService pass its first guard on the retry.
            unityService = null;

            if (!destroyCalled) {
                // Rebinds on the UI thread after 2000 ms. destroyCalled is checked again when the
                // task runs, because destroy may be called during the delay.
                ThreadUtils.postDelayedUITask(() -> {
                    if (!destroyCalled) {
                        SudLogger.d(TAG, "onServiceDisconnected delay running bindUnityService");
                        LogUtils.file("SudUnityMPBridgeMgr", "onServiceDisconnected delay running bindUnityService");
                        bindUnityService();
                    }
                }, 2000L);
            }
        }
    };

    /**
     * Pushes the current surface to the service, and does nothing without one; errors are logged.
     */
    public static void callSetSurface(SudUnityBridgeManager manager) {
        if (manager.unityService == null) {
            LogUtils.file("SudUnityMPBridgeMgr", "callSetSurface mBinder is null");
            return;
        }
        try {
            manager.unityService.setSurface(manager.surface);
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callSetSurface error:" + LogUtils.getErrorInfo(e));
            LogUtils.file("SudUnityMPBridgeMgr", "callSetSurface error:" + LogUtils.getErrorInfo(e));
        }
    }

    /**
     * Stores the flag and returns it unchanged, so callers can use it inline.
     */
    public static boolean setUnityPlayerReady(SudUnityBridgeManager manager, boolean ready) {
        manager.unityPlayerReady = ready;
        return ready;
    }

    /**
     * Returns early when already bound, destroyed, not started or in the background. The service
     * is started as well as bound, so by Android's rules it keeps running after an unbind until it
     * is stopped.
     */
    public final void bindUnityService() {
        if (unityService != null || destroyCalled || !startGameCalled) {
            SudLogger.d(TAG, "bindUnityService intecept mBinder:" + unityService + " _isCalledDestroyMG:" + destroyCalled + " isCallStartGame:" + startGameCalled);
            LogUtils.file("SudUnityMPBridgeMgr", "bindUnityService intecept mBinder:" + unityService + " _isCalledDestroyMG:" + destroyCalled + " isCallStartGame:" + startGameCalled);
            return;
        }
        if (!isForeground()) {
            SudLogger.d(TAG, "bindUnityService not the foreground");
            LogUtils.file("SudUnityMPBridgeMgr", "bindUnityService not the foreground");
            return;
        }
        SudLogger.d(TAG, "bindUnityService");
        LogUtils.file("SudUnityMPBridgeMgr", "bindUnityService");
        Intent intent = new Intent(activity, SudUnityService.class);
        activity.startService(intent);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * Counts as initialised only when the listener is a UnityGameSession with a nonzero mgId; the
     * cast assumes that type.
     */
    public final boolean hasBridgeListener() {
        return bridgeListener != null && ((UnityGameSession) bridgeListener).mgId != 0;
    }

    /**
     * Callbacks from the service process; the two command callbacks post their work to the UI
     * thread before touching the maps or flags.
     */
    public UnityAidlListener unityListener = new UnityAidlListener.UnityAidlListenerStub() {
        /**
         * 创建UnityPlayer的回调 主动调用setSurface，创建UnityPlayer
         */
        @Override
        public void onNotify() {
            LogUtils.file("SudUnityMPBridgeMgr", "onUnityCreated");
            SudLogger.d(TAG, "onUnityCreated");

            // Marked ready before the destroy check, so a later callCreateUnityPlayer will not
            // resend even after destroy.
            setUnityPlayerReady(SudUnityBridgeManager.this, true);
            if (destroyCalled) {
                return;
            }
            if (unityService == null) {
                return;
            }
            // Replays the last resume/pause state and audio flag, then hands over the surface so
            // the new player can render.
            try {
                if (resumed) {
                    unityService.resume();
                } else {
                    unityService.pause();
                }
                unityService.setFocus(audioEnabled);
                unityService.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAppCustomCommandEventCallback(final long ctxId, final String state, final String dataJson) {
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    String message = "onAppCustomCommandEventCallback ctxId = " + ctxId + ", state = " + state + ", dataJson = " + dataJson;
                    SudLogger.d(TAG, message);
                    LogUtils.file("SudUnityMPBridgeMgr", message);

                    if (!hasBridgeListener()) {
                        return;
                    }
                    // Removed on first use so each reply is consumed once; replies for unknown ids
                    // are ignored, and only onSuccess is ever called here.
                    ISudListenerNotifyStateChange onAppCallback = pendingAppCallbacks.get(ctxId);
                    pendingAppCallbacks.remove(ctxId);
                    if (onAppCallback != null) {
                        onAppCallback.onSuccess(dataJson);
                    }
                }
            });
        }

        @Override
        public void onGameCustomCommand(final long ctxId, final String cmd, final String param, final String state, final String dataJson) {
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    SudLogger.d(TAG, "onGameCustomCommand ctxId = " + ctxId + ", cmd = " + cmd + ", param = " + param + ", state = " + state + ", dataJson = " + dataJson);
                    LogUtils.file("SudUnityMPBridgeMgr", "onGameCustomCommand"
                            + LogUtils.buildField("ctxId", ctxId)
                            + LogUtils.buildField("cmd", cmd)
                            + LogUtils.buildField("param", param)
                            + LogUtils.buildField("state", state)
                            + LogUtils.buildField("dataJson", dataJson));
                    // The ready signal is handled here and needs no pending entry or answer.
                    if ("m2as-sud-mg-sdk-game-object-ready".equals(state)) {
                        LogUtils.file("SudUnityMPBridgeMgr", "notifySudMGSDKGameObjectReady");
                        SudLogger.d(TAG, "notifySudMGSDKGameObjectReady");
                        gameObjectReady = true;
                        if (readyCallback != null) {
                            readyCallback.onReady();
                        }
                    } else {
                        if (!hasBridgeListener()) {
                            LogUtils.file("SudUnityMPBridgeMgr", "error onGameCustomCommand checkMG " + " _sudUnityBridgeListener:" + bridgeListener + "  ctxId:" + ctxId);
                            SudLogger.w(TAG, "please call init");
                            return;
                        }
                        // Recorded before dispatch so that the handler's answer through
                        // sendGameCustomCommandCallback is accepted.
                        pendingGameCallbacks.put(ctxId, true);

                        if (bridgeListener != null) {
                            UnityGameSession stateListener = (UnityGameSession) bridgeListener;
                            // Commands reaching a session that has been destroyed are recorded but
                            // not dispatched.
                            if (!stateListener._isCalledDestroyMG) {
                                CustomCommandHandler customCommandListener = stateListener.stateHost;
                                if (customCommandListener != null) {
                                    UnityMPSudFSMStateHandle stateCallback = new UnityMPSudFSMStateHandle(ctxId, state, stateListener.bridge);
                                    customCommandListener.handleStateRequest(cmd, param, state, dataJson, stateCallback);
                                }
                            }
                        }
                    }
                }
            });

        }
    };

    /**
     * Removing before adding leaves at most one entry for this manager when registration is
     * repeated.
     */
    public final void registerDisplayListener() {
        AppDisplayManager displayManager = AppDisplayManager.Holder.INSTANCE;
        displayManager.listeners.remove(this);
        displayManager.listeners.add(this);
    }
}

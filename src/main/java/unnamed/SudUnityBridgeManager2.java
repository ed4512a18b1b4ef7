/*
 * Singleton bridge that carries custom commands between a Unity game and the app. Handler
 * callbacks are reposted to the UI thread. There, game commands go to the registered
 * SudGameBridge's event listener, and app-command replies complete pending callbacks keyed by
 * context id. A special ready state marks the game object ready and fires a one-shot ready
 * callback. sendCustomCommandCallback answers a game command only after that signal, only while a
 * bridge with a nonzero game handle is registered, and only for context ids recorded as handled.
 * clearListener resets this state for the listener that owns it.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;
import tech.renlefen.mgp.logger.SudLogger;

public class SudUnityBridgeManager2 {

    public static final String TAG = ClassTagFormatter.format(SudUnityBridgeManager2.class, StringBuilderFactory2.newBuilder("SudMGP "));
    public static final SudUnityBridgeManager2 INSTANCE = new SudUnityBridgeManager2();

    /**
     * isInitialized and the command handler cast this field to SudGameBridge, so it is expected to
     * hold that type.
     */
    public SudUnityBridgeListener bridgeListener = null;
    public Counter commandHelper = new Counter();

    /**
     * Each entry is removed when the app reply for its context id arrives, even if the stored
     * callback is null.
     */
    public final HashMap<Long, ISudListenerNotifyStateChange> pendingCallbacks = new HashMap<>();
    /**
     * A context id is recorded when its game command is accepted and is removed on the first
     * reply, so each recorded id is answered at most once.
     */
    public final HashMap<Long, Boolean> handledCommands = new HashMap<>();
    public boolean gameObjectReady = false;
    public ReadyCallback readyCallback = null;

    public SudUnityBridgeManager2() {
        UnityGameCustomCommandHandler.setIUnityGameCustomCommandListener(new UnityGameCustomCommandHandler.OooO00o() {
            @Override
            public void onGameCustomCommand(long ctxId, String cmd, String param, String state, String dataJson) {
                // Posting to the UI thread keeps all access to the maps and flags on one thread,
                // which matches the UI-thread check in sendCustomCommandCallback.
                ThreadUtils.postUITask(() -> handleGameCustomCommand(ctxId, cmd, param, state, dataJson));
            }

            @Override
            public void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) {
                ThreadUtils.postUITask(() -> handleAppCustomCommand(ctxId, state, dataJson));
            }

            public final void handleGameCustomCommand(long ctxId, String cmd, String param, String state, String dataJson) {
                SudLogger.d(TAG, "onGameCustomCommand ctxId = " + ctxId + ", cmd = " + cmd + ", param = " + param + ", state = " + state + ", dataJson = " + dataJson);
                LogUtils.file("SudUnityBridgeMgr", "onGameCustomCommand" + LogUtils.buildField("ctxId", ctxId) + LogUtils.buildField("cmd", cmd) + LogUtils.buildField("param", param) + LogUtils.buildField("state", state) + LogUtils.buildField("dataJson", dataJson));
                
                // The ready state is checked before initialization, so it is accepted even when no
                // bridge is registered yet.
                if ("m2as-sud-mg-sdk-game-object-ready".equals(state)) {
                    LogUtils.file("SudUnityBridgeMgr", "notifySudMGSDKGameObjectReady");
                    SudLogger.d(TAG, "notifySudMGSDKGameObjectReady");
                    gameObjectReady = true;
                    if (readyCallback != null) {
                        ((SudGameBridge.Callbacks.ReadyHandler) readyCallback).onReady();
                        readyCallback = null;
                    }
                } else if (!isInitialized()) {
                    LogUtils.file("SudUnityBridgeMgr", StringBuilderFactory2.newBuilder("error onGameCustomCommand checkMG  _sudUnityBridgeListener:").append(bridgeListener).append("  ctxId:").append(ctxId).toString());
                    SudLogger.w(TAG, "please call init");
                } else {
                    // The id is recorded before the destroyed and event-listener checks, so it can
                    // be marked handled even when no listener sees the command.
                    handledCommands.put(ctxId, true);
                    if (bridgeListener != null) {
                        SudGameBridge gameBridge = (SudGameBridge) bridgeListener;
                        if (!gameBridge.destroyed) {
                            GameEventListener eventListener = gameBridge.gameEventListener;
                            if (eventListener != null) {
                                CustomCommandContext context = new CustomCommandContext(ctxId, state);
                                ((GameEventDispatcher) eventListener).onGameCustomCommand(cmd, param, state, dataJson, context);
                            }
                        }
                    }
                }
            }

            public final void handleAppCustomCommand(long ctxId, String state, String dataJson) {
                SudLogger.d(TAG, "onAppCustomCommandEventCallback ctxId = " + ctxId + ", state = " + state + ", dataJson = " + dataJson);
                // A reply that arrives before a bridge is initialized is dropped, and its pending
                // entry stays in the map.
                if (isInitialized()) {
                    ISudListenerNotifyStateChange callback = pendingCallbacks.get(ctxId);
                    pendingCallbacks.remove(ctxId);
                    if (callback != null) {
                        callback.onSuccess(dataJson);
                    }
                }
            }
        });
    }

    public void sendCustomCommandCallback(long ctxId, boolean isSuccess, String state, String dataJson) {
        SudLogger.d(TAG, "sendGameCustomCommandCallback");
        // Calling from another thread is only logged; the method still carries on.
        if (!ThreadUtils.checkUIThread()) {
            Log.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }
        // Returning early here leaves the handled entry in place, so a later call after the ready
        // signal can still answer it.
        if (!gameObjectReady) {
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            return;
        }
        if (!isInitialized()) {
            SudLogger.w(TAG, "please call init");
            return;
        }

        Boolean wasHandled = handledCommands.get(ctxId);
        // Removing the entry before sending means only the first reply for a context id reaches
        // Unity; ids never recorded are ignored.
        handledCommands.remove(ctxId);
        if (wasHandled != null && wasHandled) {
            String json = "";
            try {
                JSONObject responseJson = new JSONObject();
                responseJson.put("ctx_id", ctxId);
                responseJson.put("is_success", isSuccess);
                responseJson.put("state", state);
                responseJson.put("data_json", dataJson);
                json = responseJson.toString();
            } catch (Exception ignored) {}
            SudUnityPlayerManager.INSTANCE.sendUnityMessage("SudMGSDK", "OnGameCustomCommandCallback", json);
        }
    }

    public void clearListener(SudUnityBridgeListener listener) {
        // A call from a listener that is not the registered one does nothing. gameObjectReady is
        // not reset by this method.
        if (bridgeListener == listener) {
            bridgeListener = null;
            pendingCallbacks.clear();
            handledCommands.clear();
            readyCallback = null;
        }
    }

    public final boolean isInitialized() {
        // A registered bridge whose gameHandle is still 0 counts as not initialized.
        return bridgeListener != null && ((SudGameBridge) bridgeListener).gameHandle != 0;
    }
}

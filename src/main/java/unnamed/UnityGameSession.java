/*
 * Drives one Unity mini-game session, keeping the game id, host container and command sink and
 * delegating surface and service work to a SudUnityBridgeManager built in the constructor.
 * startGame records the framework type and game path and registers a ready callback that sends a
 * load-game state change with a JSON payload. It then creates an off-screen Unity surface, or
 * restarts Unity when one already exists. reloadGame tears down the bound Unity service and calls
 * startGame again. destroyMG runs a one-time teardown and sets the flag that makes startGame,
 * reloadGame and updateCode return early.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import dalvik.system.DexClassLoader;

import h.UnityHost;

import java.io.File;
import java.nio.ByteBuffer;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface;
import tech.renlefen.mgp.logger.SudLogger;
import tech.unity3d.core.IUnityCore;

public class UnityGameSession implements GameHostListener, BridgeListener {
    public static final String TAG = LogTag.create(UnityGameSession.class, new StringBuilder("SudMGP "));
    public final SudUnityBridgeManager bridge;
    public final FrameLayout layout;
    public final long mgId;
    public final ISudFSMMG fsmmg;
    public CommandSink stateHost;
    /**
     * Starts as 4 until startGame copies the value from GameInfo; it is sent in the load-game
     * payload.
     */
    public int unityFrameworkType = 4;
    public String gamePath = "";
    /**
     * Set only by destroyMG and never cleared.
     */
    public boolean destroyed = false;

    public UnityGameSession(Activity activity, long j10, ISudFSMMG bridge, FrameLayout frameLayout, CommandSink gameBridge) {
        this.layout = frameLayout;
        this.mgId = j10;
        this.fsmmg = bridge;
        this.stateHost = gameBridge;
        this.bridge = new SudUnityBridgeManager(activity, frameLayout, this);
    }

    @Override
    public void setSessionListener(BridgeListener2 bridgeListener) {
        this.bridge.bridgeListener = bridgeListener;
    }

    @Override
    public void startGame(GameInfo gameInfo, String str) {
        String str2 = TAG;
        SudLogger.d(str2, "_startGame");
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "_startGame");
        // Any startGame after destroyMG is logged and ignored.
        if (this.destroyed) {
            SudLogger.d(str2, "_startGame intecept _isCalledDestroyMG");
            LogUtils.file("UnityMPRealSudFSTAPPImpl", "_startGame intecept _isCalledDestroyMG");
            return;
        }
        String str3 = gameInfo.etCorePath;
        // The version is looked up once for each log line, each time with a fresh class loader; a
        // failed lookup logs null.
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "ut dynamic version:" + getUnityVersion(str3));
        SudLogger.d(str2, "ut dynamic version:" + getUnityVersion(str3));
        this.unityFrameworkType = gameInfo.unityFrameworkType;
        this.gamePath = str;
        SudUnityBridgeManager manager = this.bridge;
        ReadyCallback readyCallback = new ReadyCallback() {
            @Override
            public void onGameObjectReady() {
                LogUtils.file("UnityMPRealSudFSTAPPImpl", "onSudMGSDKGameObjectReady");
                String str4 = UnityGameSession.TAG;
                SudLogger.d(str4, "onSudMGSDKGameObjectReady");
                UnityGameSession unityGameSession = UnityGameSession.this;
                // Checked again because the callback can run after destroyMG has been called.
                if (unityGameSession.destroyed) {
                    return;
                }
                SudLogger.d(str4, "notifyLoadGame");
                LogUtils.file("UnityMPRealSudFSTAPPImpl", "notifyLoadGame");
                String loadGameData;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("mgId", unityGameSession.mgId);
                    jSONObject.put("unityFrameworkType", unityGameSession.unityFrameworkType);
                    jSONObject.put("gamePath", unityGameSession.gamePath);
                    loadGameData = jSONObject.toString();
                } catch (Exception e10) {
                    SudLogger.e(UnityGameSession.TAG, e10.toString());
                    // If building the JSON fails, an empty string is sent as the load-game data.
                    loadGameData = "";
                }
                unityGameSession.notifyStateChange("a2ms-notify-load-game", loadGameData, new SudLoadGameListener(unityGameSession));
            }
        };
        // If the game object is already up, report at once
        if (manager.gameObjectReady) {
            readyCallback.onGameObjectReady();
        }
        manager.readyCallback = readyCallback;
        manager.gameStarted = true;
        manager.etCorePath = gameInfo.etCorePath;
        // A surface is created only if none exists and destroyMG has not been called; an existing
        // surface restarts Unity instead.
        if (!manager.isCalledDestroyMG && manager.sudUnitySurfaceView == null) {
            SudLogger.d(SudUnityBridgeManager.TAG, "createUnitySurfaceView");
            LogUtils.file("SudUnityMPBridgeMgr", "createUnitySurfaceView");
            UnityHost surfaceView = manager.sudUnitySurfaceView = new UnityHost(manager.context);
            WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService("window");
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            // Start off-screen to the right
            surfaceView.setTranslationX(point.x);
            manager.sudUnitySurfaceView.setOnSudUnitySurfaceListener(new BridgeSurfaceListener(manager));
            manager.sudUnitySurfaceView.getHolder().addCallback(new SurfaceCallback(manager));
            // Index 0 places the surface behind the container's other children, filling it both
            // ways.
            manager.container.addView(manager.sudUnitySurfaceView, 0, new FrameLayout.LayoutParams(-1, -1));
            manager.sudUnitySurfaceView.requestFocus();
        } else {
            SudLogger.d(SudUnityBridgeManager.TAG, "createUnitySurfaceView intecept _isCalledDestroyMG:" + manager.isCalledDestroyMG
                    + " mSudUnitySurfaceView:" + manager.sudUnitySurfaceView);
            LogUtils.file("SudUnityMPBridgeMgr", "createUnitySurfaceView intecept _isCalledDestroyMG:" + manager.isCalledDestroyMG
                    + " mSudUnitySurfaceView:" + manager.sudUnitySurfaceView);
            if (manager.sudUnitySurfaceView != null) {
                manager.startUnity();
            }
        }
    }

    /**
     * Loads unity-dex.jar from the core directory, which also serves as the optimized and native
     * library path, then instantiates UnityCoreImpl as IUnityCore and returns its version; any
     * Throwable yields null.
     */
    public final String getUnityVersion(String str) {
        try {
            String str2 = str + File.separator + "unity-dex.jar";
            return ((IUnityCore) new DexClassLoader(str2, str, str, UnityGameSession.class.getClassLoader()).loadClass("tech.unity3d.core.UnityCoreImpl").getConstructor().newInstance()).getVersion();
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    @Override
    public void reloadGame(GameInfo gameInfo, String str) {
        if (this.destroyed) {
            return;
        }
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "exeCommonGameReload");
        SudUnityBridgeManager manager = this.bridge;
        // Pending queues are cleared only when the manager's session is this one, and unlike
        // destroyMG the session link is kept.
        if (manager.session == this) {
            manager.pendingStates.clear();
            manager.pendingCallbacks.clear();
            manager.readyCallback = null;
        }
        manager.gameStarted = false;
        IUnityAidlInterface service = manager.unityService;
        if (service != null) {
            // Unregistering is in its own try block, so a failure there still lets destroy and
            // unbind run.
            try {
                service.unregisterCallback(manager.serviceCallback);
            } catch (Exception e10) {
                e10.printStackTrace();
            }
            try {
                manager.unityService.destroyMG();
                manager.context.unbindService(manager.serviceConnection);
            } catch (Exception e11) {
                e11.printStackTrace();
            }
            // The service reference and bound flag are reset even when the calls above threw.
            manager.unityService = null;
            manager.serviceBound = false;
        }
        // startGame makes its own destroyed check and rebuilds the game state.
        startGame(gameInfo, str);
    }

    @Override
    public boolean destroyMG() {
        // Teardown runs once; later calls do nothing and still return true.
        if (!this.destroyed) {
            this.destroyed = true;
            String str = TAG;
            SudLogger.d(str, "_destroyMGInternal");
            LogUtils.file("UnityMPRealSudFSTAPPImpl", "_destroyMGInternal");
            SudUnityBridgeManager manager = this.bridge;
            if (manager.session == this) {
                manager.session = null;
                manager.pendingStates.clear();
                manager.pendingCallbacks.clear();
                manager.readyCallback = null;
            }
            manager.gameStarted = false;
            // This flag makes later startGame calls skip creating a surface.
            manager.isCalledDestroyMG = true;
            IUnityAidlInterface service = manager.unityService;
            if (service != null) {
                try {
                    service.unregisterCallback(manager.serviceCallback);
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                try {
                    manager.unityService.destroyMG();
                    manager.context.unbindService(manager.serviceConnection);
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                manager.unityService = null;
                manager.serviceBound = false;
            }
            // Removes the manager from the display manager's listener set.
            AppDisplayManager.Holder.INSTANCE.listeners.remove(manager);
            CommandSink gameBridge = this.stateHost;
            if (gameBridge != null) {
                ISudFSMMG iSudFSMMG = ((CustomCommandHandler) gameBridge).fsmmgRef.get();
                // onGameDestroyed is sent only while the referenced ISudFSMMG is still available.
                if (iSudFSMMG != null) {
                    SudLogger.i(str, "onGameDestroyed");
                    iSudFSMMG.onGameDestroyed();
                }
                // With no sink, getGameState and getPlayerState return "" and notifyStateChange no
                // longer records app states.
                this.stateHost = null;
            }
        }
        return true;
    }

    @Override
    public String getGameState(String str) {
        CommandSink gameBridge = this.stateHost;
        if (gameBridge != null) {
            String str2 = ((CustomCommandHandler) gameBridge).gameStates.get(str);
            // Example: with a sink present, an unknown key gives "{}", while no sink at all gives
            // "".
            return str2 == null ? "{}" : str2;
        }
        return "";
    }

    @Override
    public View getGameView() {
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "getGameView");
        SudLogger.d(TAG, "getGameView");
        return this.layout;
    }

    @Override
    public String getPlayerState(String str, String str2) {
        CommandSink gameBridge = this.stateHost;
        return gameBridge != null ? ((CustomCommandHandler) gameBridge).getPlayerState(str, str2) : "";
    }

    @Override
    public void notifyStateChange(String str, String str2, ISudListenerNotifyStateChange iSudListenerNotifyStateChange) {
        CommandSink gameBridge = this.stateHost;
        // The app state is stored before sending, so it is kept even if the send throws; send
        // errors are printed, not rethrown.
        if (gameBridge != null) {
            ((CustomCommandHandler) gameBridge).appStates.put(str, str2);
        }
        try {
            this.bridge.sendAppCustomCommandEvent(str, str2, iSudListenerNotifyStateChange);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    @Override
    public void pauseMG() {
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "pauseMG");
        SudLogger.d(TAG, "pauseMG");
        // Pause notifies the game first and then pauses the service, while playMG resumes the
        // service and notifies last.
        notifyStateChange("a2ms-notify-pause-game", "{}", null);
        SudUnityBridgeManager manager = this.bridge;
        manager.playing = false;
        manager.resumed = false;
        IUnityAidlInterface service = manager.unityService;
        if (service != null) {
            try {
                // pause and setActive share one try block, so if pause throws, setActive(false) is
                // skipped.
                service.pause();
                manager.unityService.setActive(false);
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
    }

    @Override
    public void playMG() {
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "playMG");
        SudLogger.d(TAG, "playMG");
        SudUnityBridgeManager manager = this.bridge;
        manager.playing = true;
        manager.resumed = true;
        IUnityAidlInterface service = manager.unityService;
        if (service != null) {
            try {
                service.resume();
                manager.unityService.setActive(true);
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
        notifyStateChange("a2ms-notify-resume-game", "{}", null);
    }

    @Override
    public void pushAudio(ByteBuffer byteBuffer, int i10) {
    }

    @Override
    public void reloadMG() {
    }

    @Override
    public void startMG() {
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "startMG");
        SudLogger.d(TAG, "startMG");
    }

    @Override
    public void stopMG() {
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "stopMG");
        SudLogger.d(TAG, "stopMG");
    }

    @Override
    public void updateCode(String str, ISudListenerNotifyStateChange iSudListenerNotifyStateChange) {
        if (this.destroyed) {
            return;
        }
        CommandSink gameBridge = this.stateHost;
        // The code is stored on the sink before the update is sent.
        if (gameBridge != null) {
            ((CustomCommandHandler) gameBridge).code = str;
        }
        // If building the JSON fails, the update goes out with an empty payload.
        String str2 = "";
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("ret_code", 0);
            jSONObject.put("ret_msg", "success");
            jSONObject.put("code", str);
            str2 = jSONObject.toString();
        } catch (Exception e10) {
            SudLogger.e(TAG, e10.toString());
        }
        notifyStateChange("a2ms-update-code", str2, iSudListenerNotifyStateChange);
    }
}

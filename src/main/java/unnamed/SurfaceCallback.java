/*
 * Feeds SurfaceHolder lifecycle events into a SudUnityBridgeManager. Each callback first sets the
 * bridge's surface field (the holder's surface, or null on destroy) and then calls applySurface.
 * Creation also binds the Unity service, and a change starts the service if one is present.
 * Creation and destruction also notify the bridge's displayStateTracker.
 */
package unnamed;

import android.view.SurfaceHolder;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final SudUnityBridgeManager bridge;

    public SurfaceCallback(SudUnityBridgeManager bridge) {
        this.bridge = bridge;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The field is set before applySurface, so that call sees the new surface.
        bridge.surface = holder.getSurface();
        SudLogger.d(SudUnityBridgeManager.TAG, "surfaceChanged：" + bridge.surface);
        LogUtils.file("SudUnityMPBridgeMgr", "surfaceChanged：" + bridge.surface);
        SudUnityBridgeManager.applySurface(bridge);

        // Without a service, the start is only logged and is not retried here.
        if (bridge.unityService != null) {
            try {
                bridge.unityService.start();
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.d(SudUnityBridgeManager.TAG, "callOnSurfaceChanged error:" + LogUtils.getErrorInfo(e));
                ExceptionLogger.logError(e, new StringBuilder().append("callOnSurfaceChanged error:"), "SudUnityMPBridgeMgr");
            }
        } else {
            LogUtils.file("SudUnityMPBridgeMgr", "callOnSurfaceChanged mBinder is null");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        bridge.surface = holder.getSurface();
        SudLogger.d(SudUnityBridgeManager.TAG, "surfaceCreated：" + bridge.surface);
        LogUtils.file("SudUnityMPBridgeMgr", "surfaceCreated：" + bridge.surface);
        SudUnityBridgeManager.applySurface(bridge);

        bridge.bindUnityService();

        // The tracker is cast to UnitySurfaceListener, so a non-null tracker of another type
        // throws ClassCastException.
        BridgeListener2 listener = bridge.displayStateTracker;
        if (listener != null) ((UnitySurfaceListener) listener).onSurfaceCreated(); // 调用注册的监听器
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SudLogger.d(SudUnityBridgeManager.TAG, "surfaceDestroyed");
        LogUtils.file("SudUnityMPBridgeMgr", "surfaceDestroyed");
        bridge.surface = null;
        SudUnityBridgeManager.applySurface(bridge);

        // 调用注册的监听器
        if (bridge.displayStateTracker != null) {
            ((UnitySurfaceListener) bridge.displayStateTracker).onSurfaceDestroyed();
        }
    }
}

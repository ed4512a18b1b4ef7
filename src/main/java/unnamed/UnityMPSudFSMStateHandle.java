/*
 * Forwards the outcome of a game state request to the Unity bridge manager. Each instance keeps a
 * context id, a state and the bridge manager. success and failure log the result, then call
 * sendGameCustomCommandCallback with true or false plus the stored id, the state and the given
 * JSON.
 */
package unnamed;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class UnityMPSudFSMStateHandle implements ISudFSMStateHandle {
    private static final String TAG = "UnityMPSudFSMStateHandleImpl";
    public SudUnityBridgeManager handler;
    public long ctxId;
    public String state;

    public UnityMPSudFSMStateHandle(long ctxId, String state, SudUnityBridgeManager handler) {
        this.ctxId = ctxId;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public void failure(String dataJson) {
        LogUtils.file(TAG, "failure _ctxId:" + ctxId + "  state:" + state + "  dataJson:" + dataJson);
        try {
            // An exception from the bridge is logged with the context id and state instead of
            // reaching the caller.
            handler.sendGameCustomCommandCallback(ctxId, false, state, dataJson);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("failure _ctxId:").append(ctxId).append("  state:").append(state).append("  发生异常:"), TAG);
        }
    }

    @Override
    public void success(String dataJson) {
        LogUtils.file(TAG, "success _ctxId:" + ctxId + "  state:" + state + "  dataJson:" + dataJson);
        try {
            handler.sendGameCustomCommandCallback(ctxId, true, state, dataJson);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("success _ctxId:").append(ctxId).append("  state:").append(state).append("  发生异常:"), TAG);
        }
    }
}

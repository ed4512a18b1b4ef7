/*
 * Handles the game's ASR state callback. If the parsed state has sensitive-word checking open, or
 * an ASR handler already exists, it creates the handler on first use and passes it the state.
 * Separately, it forwards the state to the game's ISudFSMMG under "mg_common_game_asr" whenever
 * that weak reference is still alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class GameAsrStateListener implements SudJsMethod {

    public final GameStateManager asrHost;


    public GameAsrStateListener(GameStateManager host) {
        asrHost = host;
    }

    @Override
    public void onStateChange(String gameId, String appId, String roomId, String state,
        ISudFSMStateHandle iSudFSMStateHandle) {
        ListenerHolder fSMObjUtils = asrHost.fsmHandle;
        if (fSMObjUtils != null) {
            // Assumes the host's fsmHandle is a ListenerImpl; any other ListenerHolder would throw
            // a ClassCastException here.
            ListenerImpl fSMObjUtilsExt = (ListenerImpl) fSMObjUtils;
            SensitiveWordConfig sensitiveWordConfig = SensitiveWordConfig.parse(state);
            // Once the handler exists, it keeps receiving states even when a later state parses to
            // null or to a closed config.
            if ((sensitiveWordConfig != null && sensitiveWordConfig.isOpen) || fSMObjUtilsExt.outer.asrHandler != null) {
                if (fSMObjUtilsExt.outer.asrHandler == null) {
                    // Lazily create the ASR handler bound to the game app
                    InitASRParamModel asrParamModel = new InitASRParamModel();
                    // The registry is held through a WeakReference, so the ASR parameters do not
                    // keep it reachable.
                    asrParamModel.iSudFSTAPP = new WeakReference<>(fSMObjUtilsExt.registry);
                    fSMObjUtilsExt.outer.asrHandler = new AsrHandler(asrParamModel);
                }
                fSMObjUtilsExt.outer.asrHandler.handleGameASR(state);
            }
        }

        ISudFSMMG iSudFSMMG = asrHost.fsmmgRef.get();
        if (iSudFSMMG != null) {
            iSudFSMMG.onGameStateChange(iSudFSMStateHandle, "mg_common_game_asr", state);
        }
    }
}

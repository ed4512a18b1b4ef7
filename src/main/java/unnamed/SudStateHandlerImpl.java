/*
 * Forwards the game's expire-code state callback to the ISudFSMMG currently held in the host's
 * fsmmgRef. When one is present it logs the call to the Sud logger and the file log, then passes
 * along only the state handle and inputValue; otherwise the callback is dropped.
 */
package unnamed;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * 处理游戏的 onExpireCode 状态回调，转发给当前的 ISudFSMMG
 */
public class SudStateHandlerImpl implements SudJsMethod {

    public final GameStateManager host;

    /**
     * 构造函数
     *
     * @param host 持有 ISudFSMMG 引用的对象
     */
    public SudStateHandlerImpl(GameStateManager host) {
        this.host = host;
    }

    @Override
    public void onExpireCode(String language, String inputkey, String jsonParams, String inputValue,
                             ISudFSMStateHandle sudFSMStateHandle) {
        ISudFSMMG iSudFSMMG = host.fsmmgRef.get();
        if (iSudFSMMG != null) {
            SudLogger.i(GameStateManager.logTag,"onExpireCode");
            LogUtils.file("SudFSMMGStateHandlerImpl","onExpireCode");
            iSudFSMMG.onExpireCode(sudFSMStateHandle, inputValue);
        }
    }
}

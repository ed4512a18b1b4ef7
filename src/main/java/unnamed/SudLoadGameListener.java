/*
 * Receives the outcome of a load-game notification and only logs it. Each result is written to the
 * debug or error logger under the session's tag and also to the file log under a fixed tag.
 */
package unnamed;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

public class SudLoadGameListener implements ISudListenerNotifyStateChange {
    public SudLoadGameListener(UnityGameSession unityGameSession) {
    }

    @Override
    public void onSuccess(String str) {
        SudLogger.d(UnityGameSession.TAG, "notifyLoadGame onSuccess dataJson" + str);
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "notifyLoadGame onSuccess dataJson" + str);
    }

    @Override
    public void onFailure(int i, String str) {
        // The return code and message are both logged, so a failed load can be traced from the
        // file log.
        SudLogger.e(UnityGameSession.TAG, "notifyLoadGame onFailure retCode" + i + " retMsg:" + str);
        LogUtils.file("UnityMPRealSudFSTAPPImpl", "notifyLoadGame onFailure retCode" + i + " retMsg:" + str);
    }
}

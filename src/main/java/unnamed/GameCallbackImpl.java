/*
 * Reports the outcome of a game load through a shared LoadGameSession. onResult tells the preload
 * task about the failure and reports the given code. onExit restarts preloading of the same game
 * and reports success. Both fill the session before calling ResultReporter.report.
 */
package unnamed;

import tech.renlefen.mgp.core.GameInfo;

/**
 * 游戏加载回调，并上报结果
 */
public class GameCallbackImpl extends GameLoadCallback {

    public final GamePkgPreloadTask callback;
    public final GameInfo gameInfo;
    public final LoadGameSession result;

    public GameCallbackImpl(GamePkgPreloadTask callback, GameInfo gameInfo, LoadGameSession result) {
        this.callback = callback;
        this.gameInfo = gameInfo;
        this.result = result;
    }

    @Override
    public void onResult(int resultCode, String message, ResponseStatus data) {
        callback.notifyFailure(resultCode, message);

        result.code = resultCode;
        // A null message leaves whatever message the session already held.
        if (message != null) {
            result.message = message;
        }
        result.status = data;
        ResultReporter.report(result);
    }

    @Override
    public void onExit(String message, ResponseStatus data) {
        // Returns before restarting preload or reporting, so no success is recorded when the task
        // is not running.
        if (GamePkgPreloadTask.isNotRunning(callback)){
            return;
        }
        callback.startPreload(gameInfo);

        result.code = 0;
        result.message = "success";
        result.status = data;
        ResultReporter.report(result);
    }
}

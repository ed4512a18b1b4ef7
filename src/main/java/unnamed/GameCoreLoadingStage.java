/*
 * Runs the engine-core step of game loading. onGameEvent asks the loader whether the core for
 * gameInfo.engine is present. If it is, the stage records the reported path and succeeds at once.
 * Otherwise it starts a download whose start, progress, error and completion are forwarded to the
 * InstallCallback and reported through ResultReporter. A shared cancelled flag is reset by
 * onGameEvent and set by cancel(), and it silences every later callback. cancel() reuses the
 * engine and task id stored by the earlier calls.
 */
package unnamed;

import android.content.Context;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

public class GameCoreLoadingStage implements GameEventCallback {

    public static final String TAG = LogTag.create(GameCoreLoadingStage.class, LogPrefix.format("SudMGP "));
    public final Context context;
    public final InstallCallback stageCallback;
    public final ChannelListener loader;

    public GameInfo gameInfo;
    /**
     * Holds 0 until onSend returns an id for a started download, so a cancel() before that passes
     * 0 to onAck.
     */
    public long loadTaskId = 0;
    public long mgId = 0;
    /**
     * Every asynchronous callback below logs first and then returns early when this is set, so
     * nothing reaches stageCallback after cancel().
     */
    public boolean cancelled = false;

    public GameCoreLoadingStage(Context context, GameRuntime runtime, InstallCallback installCallback) {
        this.context = context;
        this.stageCallback = installCallback;
        this.loader = runtime.getUiManager();
    }

    @Override
    public void onGameEvent(GameInfo gameInfo, int loadType, final String url) {
        // Cleared on each new event, so a stage that was cancelled earlier reports normally again.
        cancelled = false;
        // A null gameInfo fails the stage with code -1 and leaves the gameInfo and mgId from any
        // earlier event unchanged.
        if (gameInfo == null) {
            stageCallback.onStageFailure(LoadStage.LoadCore, -1, "gameInfo params cannot be null");
            return;
        }
        this.gameInfo = gameInfo;
        mgId = gameInfo.mgId;
        loader.onReceive(
                gameInfo.engine,
                new ChannelListener.TextNotice() {
                    @Override
                    public void onText(String message) {
                        LogWriter.writeLog("isCoreInstalled error:", message, "SudGameLoadingStageLoadCore");
                        if (cancelled) {
                            return;
                        }
                        stageCallback.onStageFailure(LoadStage.LoadCore, -1, message);
                    }

                    @Override
                    public void onStatus(boolean ready, String etVersion, String etCorePath) {
                        LogUtils.file("SudGameLoadingStageLoadCore", "isCoreInstalled isInstalled=" + ready + "  abi:" + etVersion);
                        SudLogger.d(TAG, "isCoreInstalled isInstalled=" + ready +  "  abi:" + etVersion);

                        if (cancelled) {
                            return;
                        }
                        if (ready) {
                            // The core is already present, so its path is stored on the shared
                            // gameInfo and the stage succeeds without ever calling onStart.
                            GameCoreLoadingStage.this.gameInfo.etCorePath = etCorePath;
                            stageCallback.onStageSuccess(LoadStage.LoadCore);
                        } else {
                            // onStart is emitted only on the download path, and the returned task
                            // id is kept so cancel() can pass it to onAck.
                            stageCallback.onStart(LoadStage.LoadCore);
                            loadTaskId = loader.onSend(
                                    GameCoreLoadingStage.this.gameInfo.engine,
                                    PackageLoadType.LoadMGPackageCore,
                                    etVersion,
                                    null,
                                    coreDownloadListener
                            );
                        }
                    }
                }
        );

    }

    @Override
    public void cancel() {
        cancelled = true;
        // gameInfo stays null only if no valid event has arrived, and in that case there is no
        // engine to pass to onAck.
        if (gameInfo != null) {
            loader.onAck(gameInfo.engine, loadTaskId);
        }
    }

    /**
     * Empty token handed to loader.onEvent when a download completes, and it defines no callbacks.
     */
    public final ChannelListener.EmptyToken noopCallback = new ChannelListener.EmptyToken() {
    };

    public ChannelListener.ProgressListener coreDownloadListener = new ChannelListener.ProgressListener() {

        // Created in onStart. If onError or onComplete arrives without a prior onStart, or onStart
        // returned early because of cancellation, no result is reported.
        public LoadGameSession loadSession;

        @Override
        public void onStart() {
            LogUtils.file("SudGameLoadingStageLoadCore", "CoreDownloadListener.onDownloadStart");
            SudLogger.d(TAG, "CoreDownloadListener.onDownloadStart");
            if (cancelled) {
                return;
            }
            stageCallback.onStageMessage(context.getString(R.string.fsm_mgp_game_loading_stage_load_core_download_start));

            loadSession = new LoadGameSession("checkoutGameRuntime");
            loadSession.putParam("engine", 1);
        }

        @Override
        public void onProgress(long current, long total) {
            SudLogger.v(TAG, "CoreDownloadListener.onDownloadProgress " + current + "/" + total);
            if (cancelled) {
                return;
            }
            stageCallback.onProgress(LoadStage.LoadCore, current, total);
        }

        @Override
        public void onError(int code, String message, ResponseExtension responseExtension) {
            SudLogger.e(TAG, "CoreDownloadListener.onFailure:" + message);
            if (cancelled) {
                return;
            }
            stageCallback.onStageMessage(context.getString(R.string.fsm_mgp_game_loading_stage_load_core_download_fail));
            // The failure is sent to the stage first and reported afterwards, tagged with
            // package_type 1, the mgId recorded at event time and the error's code and message.
            stageCallback.onStageFailure(LoadStage.LoadCore, code, message);

            if (loadSession != null) {
                loadSession.putParam("package_type", 1);
                loadSession.code = code;
                if (message != null) {
                    loadSession.message = message;
                }
                loadSession.gameId = String.valueOf(mgId);
                loadSession.extension = responseExtension;
                ResultReporter.report(loadSession);
            }

        }

        @Override
        public void onComplete(String filePath, ResponseExtension responseExtension) {
            SudLogger.v(TAG, "CoreDownloadListener.onSuccess");
            if (cancelled) {
                return;
            }
            stageCallback.onStageMessage(context.getString(R.string.fsm_mgp_game_loading_stage_load_core_download_finish));

            // The downloaded path replaces etCorePath on the shared gameInfo and is passed to
            // loader.onEvent before the stage reports success, so the success callback already
            // sees the new path.
            GameCoreLoadingStage.this.gameInfo.etCorePath = filePath;
            loader.onEvent(GameCoreLoadingStage.this.gameInfo.engine, filePath, noopCallback);
            stageCallback.onStageSuccess(LoadStage.LoadCore);


            if (loadSession != null) {
                loadSession.putParam("package_type", 1);
                loadSession.code = 0;
                loadSession.message = "success";
                loadSession.gameId = String.valueOf(mgId);
                loadSession.extension = responseExtension;
                ResultReporter.report(loadSession);
            }
        }
    };

}

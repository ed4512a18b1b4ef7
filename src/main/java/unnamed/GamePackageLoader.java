/*
 * Runs the package-download stage of game loading. onGameEvent checks the GameInfo and completes
 * the stage at once for an installed game. Otherwise it builds a download request and starts it
 * through the runtime's game manager. Callbacks arrive at a fresh wrapper made on each call, which
 * forwards to the shared packageDownloadListener only while it is still the current wrapper. That
 * listener updates status text and stage progress, passes a finished package to loadGamePackage,
 * and reports a checkout session with the result, while cancel sets a flag that mutes it and
 * cancels the download.
 */
package unnamed;

import android.content.Context;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

public class GamePackageLoader implements GameEventCallback {
    public static final String TAG = LogTag.buildTag(GamePackageLoader.class, StringBuilderFactory2.create("SudMGP "));

    public final Context context;
    public final EventSink downloader;
    /**
     * Set by cancel and cleared at the start of each onGameEvent; every listener method that does
     * work checks it first, so a cancelled load stops updating status and sending reports.
     */
    public boolean cancelled = false;
    /**
     * Id returned by the latest startDownload and passed back to cancelDownload; it stays 0 until
     * a download has been started.
     */
    public long downloadId = 0;
    public long gameId = 0;
    public GameInfo gameInfo;
    /**
     * Every use casts this to GameLoadingFsm.StageCallback, so it must be an instance of that
     * class.
     */
    public final InstallCallback loadingCallback;

    public GamePackageLoader(Context context, GameRuntime runtime, InstallCallback loadingCallback) {
        this.context = context;
        this.downloader = runtime.getGameManager();
        this.loadingCallback = loadingCallback;
    }

    public final EventSink.DownloadListener packageDownloadListener = new EventSink.DownloadListener() {
        // Opened in onDownloadStart and reported on success or failure; if no start has been
        // handled yet it is null, and no report is sent.
        public LoadGameSession checkoutEvent;

        @Override // unnamed.EventSink.DownloadListener
        public void onDownloadStart() {
            LogUtils.file("SudGameLoadingStageLoadPackage", "PackageDownloadListener.onDownloadStart");
            SudLogger.d(TAG, "PackageDownloadListener.onDownloadStart");
            if (!cancelled) {
                ((GameLoadingFsm.StageCallback) loadingCallback).setStatusText(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_game_package_download_start));

                checkoutEvent = new LoadGameSession("checkoutGamePkg");
            }
        }

        @Override // unnamed.EventSink.DownloadListener
        public void onDownloadProgress(long current, long total) {
            SudLogger.v(TAG, "PackageDownloadListener.onDownloadProgress " + current + "/" + total);
            if (!cancelled) {
                // this$0 reaches the owning state machine, whose stage listener may be unset,
                // hence the null check.
                GameLoadingFsm.StageListener stageListener = ((GameLoadingFsm.StageCallback) loadingCallback).this$0.stageListener;
                if (stageListener != null) {
                    stageListener.onStageProgress(LoadStage.LoadPackage, current, total);
                }
            }
        }

        @Override // unnamed.EventSink.DownloadListener
        public void onSuccess(String gamePath, DownloadResult sudDownloadResultBean) {
            SudLogger.v(TAG, "PackageDownloadListener.onSuccess");
            if (!cancelled) {
                ((GameLoadingFsm.StageCallback) loadingCallback).setStatusText(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish));

                // The path is stored on the shared GameInfo before the package is loaded, so later
                // stages can read it from there.
                gameInfo.gamePath = gamePath;
                int engine = gameInfo.engine;
                downloader.loadGamePackage(engine, gamePath, packageStatusListener);

                // The success report carries the same fields as the failure report, except that
                // errorCode 0 and the fixed message mark the outcome.
                if (checkoutEvent != null) {
                    if (gameInfo != null) {
                        checkoutEvent.addParam("engine", gameInfo.engine);
                    }
                    checkoutEvent.addParam("package_type", 2);
                    checkoutEvent.errorCode = 0;
                    checkoutEvent.errorMessage = "success";
                    checkoutEvent.gameIdText = String.valueOf(gameId);
                    checkoutEvent.result = sudDownloadResultBean;
                    ResultReporter.report(checkoutEvent);
                }
            }
        }

        @Override // unnamed.EventSink.DownloadListener
        public void onFailure(int errorCode, String errorDesc, DownloadResult sudDownloadResultBean) {
            SudLogger.e(TAG, "PackageDownloadListener.onFailure:" + errorDesc);
            if (!cancelled) {
                ((GameLoadingFsm.StageCallback) loadingCallback).setStatusText(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail));
                ((GameLoadingFsm.StageCallback) loadingCallback).onStageError(LoadStage.LoadPackage, errorCode, errorDesc);
                if (checkoutEvent != null) {
                    if (gameInfo != null) {
                        checkoutEvent.addParam("engine", gameInfo.engine);
                    }
                    checkoutEvent.addParam("package_type", 2);
                    checkoutEvent.errorCode = errorCode;
                    // A null description leaves the session's existing message in place instead of
                    // clearing it.
                    if (errorDesc != null) {
                        checkoutEvent.errorMessage = errorDesc;
                    }
                    checkoutEvent.gameIdText = String.valueOf(gameId);
                    checkoutEvent.result = sudDownloadResultBean;
                    ResultReporter.report(checkoutEvent);
                }
            }
        }

        @Override // unnamed.EventSink.DownloadListener
        public void onStatusChanged(long engine, long mgId, PkgDownloadStatus status) {
        }
    };

    public final EventSink.PackageStatusListener packageStatusListener = new EventSink.PackageStatusListener() {
    };

    /**
     * The wrapper created by the latest onGameEvent; only callbacks from this exact object reach
     * packageDownloadListener.
     */
    private EventSink.DownloadListener currentDownloadListener;

    /**
     * Each wrapper compares itself to currentDownloadListener by reference. For example, if
     * download A is running and onGameEvent then starts download B, A's late onSuccess sees a
     * different current listener and is dropped, so it cannot overwrite B's path or send a report.
     */
    private EventSink.DownloadListener newDownloadListener() {
        return new EventSink.DownloadListener() {
            @Override
            public void onDownloadStart() {
                if (this == currentDownloadListener) {
                    packageDownloadListener.onDownloadStart();
                }
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                if (this == currentDownloadListener) {
                    packageDownloadListener.onDownloadProgress(current, total);
                }
            }

            @Override
            public void onSuccess(String gamePath, DownloadResult sudDownloadResultBean) {
                if (this == currentDownloadListener) {
                    packageDownloadListener.onSuccess(gamePath, sudDownloadResultBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDesc, DownloadResult sudDownloadResultBean) {
                if (this == currentDownloadListener) {
                    packageDownloadListener.onFailure(errorCode, errorDesc, sudDownloadResultBean);
                }
            }

            @Override
            public void onStatusChanged(long engine, long mgId, PkgDownloadStatus status) {
                if (this == currentDownloadListener) {
                    packageDownloadListener.onStatusChanged(engine, mgId, status);
                }
            }
        };
    }

    @Override // unnamed.GameEventCallback
    public void onGameEvent(GameInfo gameInfo, int code, String msg) {
        // The flag is cleared and a new wrapper installed before any validation, so even when this
        // call returns early, callbacks from an earlier download are already ignored.
        this.cancelled = false;
        this.currentDownloadListener = newDownloadListener();
        if (null == gameInfo) {
            ((GameLoadingFsm.StageCallback) this.loadingCallback).onStageError(LoadStage.LoadPackage, -1, "null == gameInfo");
            return;
        }

        this.gameInfo = gameInfo;
        this.gameId = gameInfo.mgId;

        // An installed package completes the stage at once, with no onStageStart and no download.
        if (this.gameInfo.isInstalled) {
            ((GameLoadingFsm.StageCallback) this.loadingCallback).onStageComplete(LoadStage.LoadPackage);
            return;
        }
        // A null or empty URL fails the stage with code -1, the same code used for a null
        // GameInfo.
        String gameUrl = GameRuntime.getGameUrl(this.gameInfo);
        if (gameUrl == null || gameUrl.isEmpty()) {
            ((GameLoadingFsm.StageCallback) this.loadingCallback).onStageError(LoadStage.LoadPackage, -1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()");
            return;
        }
        // onStageStart is sent only once a download is really about to start.
        GameLoadingFsm.StageListener stageListener = ((GameLoadingFsm.StageCallback) this.loadingCallback).this$0.stageListener;
        if (stageListener != null) {
            stageListener.onStageStart(LoadStage.LoadPackage);
        }
        EventRequest sudGameDownloadGamePkgBean = new EventRequest();
        sudGameDownloadGamePkgBean.engine = this.gameInfo.engine;
        sudGameDownloadGamePkgBean.loadType = PackageLoadType.LoadMGPackageGamePackage;
        sudGameDownloadGamePkgBean.mgId = this.gameInfo.mgId;
        sudGameDownloadGamePkgBean.url = gameUrl;
        sudGameDownloadGamePkgBean.version = this.gameInfo.version;
        sudGameDownloadGamePkgBean.hash = this.gameInfo.hash;

        // startDownload receives the wrapper, not packageDownloadListener, so the staleness check
        // applies to every callback of this download.
        this.downloadId = this.downloader.startDownload(sudGameDownloadGamePkgBean, this.currentDownloadListener);
    }

    @Override // unnamed.GameEventCallback
    public void cancel() {
        // The flag is set before cancelDownload, so any callback that fires during cancellation is
        // already muted. Without a GameInfo, onGameEvent never reached startDownload, so there is
        // nothing to cancel.
        this.cancelled = true;
        GameInfo gameInfo = this.gameInfo;
        if (gameInfo != null) {
            this.downloader.cancelDownload(gameInfo.engine, this.downloadId);
        }
    }
}

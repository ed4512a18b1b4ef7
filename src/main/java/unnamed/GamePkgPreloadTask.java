/*
 * Preloads one game package and reports the outcome to registered listeners. startPreload asks the
 * game manager whether the package is installed. onInstallCheck then either reports success at
 * once or builds a download request from the GameInfo. Progress updates store the latest byte
 * counts and fan out to every callback. Success or failure clears the callbacks, sets running to
 * false and tells the owner's PreloadCallback the task id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.ISudListenerPreloadMGPkg;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

public class GamePkgPreloadTask {
    public static final String TAG = LogTag.build(GamePkgPreloadTask.class, StringBuilderFactory2.create("SudMGP "));

    public final ChannelListener cacheStore;
    public final EventSink downloader;
    public final long taskId;
    /**
     * Each listener receives every status, success and failure for this task id until finishTask
     * empties the list.
     */
    public final List<ISudListenerPreloadMGPkg> callbacks = new ArrayList<>();
    /**
     * The latest values passed to notifyProgress. They stay 0 until the first progress update.
     */
    public long downloaded;
    public long total;
    public boolean running = false;
    public PreloadCallback listener;

    public GamePkgPreloadTask(long taskID) {
        taskId = taskID;
        cacheStore = GameRuntime.getInstance().getUiManager();
        downloader = GameRuntime.getInstance().getGameManager();
    }


    public final void notifySuccess() {
        for (ISudListenerPreloadMGPkg listener : callbacks) {
            listener.onPreloadSuccess(taskId);
        }
        // Finishing after notifying means each callback hears the result exactly once, and later
        // notifications reach nobody.
        finishTask();
    }

    public final void notifyFailure(int err, String msg) {
        for (ISudListenerPreloadMGPkg listener : callbacks) {
            listener.onPreloadFailure(taskId, err, msg);
        }
        finishTask();
    }

    public final void notifyProgress(final long downloaded, final long total, final PkgDownloadStatus status) {
        this.downloaded = downloaded;
        this.total = total;
        for (ISudListenerPreloadMGPkg listener : callbacks) {
            listener.onPreloadStatus(taskId, downloaded, total, status);
        }
    }

    public static boolean isNotRunning(GamePkgPreloadTask task) {
        return !task.running;
    }

    public final void onInstallCheck(GameInfo gameInfo, boolean isInstalled, String path, boolean downloading) {
        // If running is false when the install check answers, the answer is dropped and no
        // listener is told anything.
        if (isNotRunning(this)) {
            return;
        }
        SudLogger.d(TAG, "preload isGameInstalled isInstalled=" + isInstalled);
        if (isInstalled) {
            LogUtils.file("SudGamePkgPreloadTask", "preload gamepackage is installed");
            SudLogger.d(TAG, "preload gamepackage is installed");
            notifySuccess();
        } else {
            String downloadUrl = GameRuntime.getGameUrl(gameInfo);
            // A null or empty download URL fails the task with code -1 instead of attempting a
            // download.
            if (null == downloadUrl || downloadUrl.isEmpty()) {
                notifyFailure(-1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()");
                return;
            }
            EventRequest downloadPackage = new EventRequest();
            downloadPackage.engine = gameInfo.engine;
            downloadPackage.packageType = PackageType.PreloadPackageGamePackage;
            downloadPackage.mgId = gameInfo.mgId;
            downloadPackage.url = downloadUrl;
            downloadPackage.version = gameInfo.version;
            downloadPackage.hash = gameInfo.hash;

            LoadGameSession session = new LoadGameSession("checkoutGamePkg");
            session.put("engine", gameInfo.engine);
            session.put("package_type", 4);
            session.mgId = String.valueOf(gameInfo.mgId);
            // The download result handler receives this task and the session describing the
            // request.
            downloader.downloadPackage(downloadPackage, new DownloadResultListener(this, session));
        }
    }

    public final void startPreload(final GameInfo gameInfo) {
        downloader.checkInstalled(gameInfo.engine, gameInfo.mgId, gameInfo.version, (isInstalled, path, downloading) -> {
            onInstallCheck(gameInfo, isInstalled, path, downloading);
        });
    }

    public final void finishTask() {
        running = false;
        // Clearing the callbacks before telling the owner means the task holds no listeners once
        // the owner drops it.
        callbacks.clear();
        if (listener != null) {
            listener.onFinished(taskId);
        }
    }

    // Lets the owner of the task drop it once the task has finished.
    public interface PreloadCallback {
        void onFinished(long taskId);
    }
}

/*
 * Collects load-time statistics for a game session and reports them when loading finishes. Surface
 * and pause events feed updatePauseState, which runs the load and step stopwatches against the
 * idle stopwatch and arms or cancels a LoadTimeoutWatchdog built from the configured timeout and
 * timerListener. putStatsEvent appends timed LoadStep entries while loadSteps is non-null.
 * commitStats copies timers, storage space, pause status, deduplicated transfer records and the
 * steps into session, reports it, then drops session and loadSteps. This class never sets started,
 * released, disposed or session itself, and updatePauseState does nothing until started is true or
 * once released or disposed is true.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;

public class LoadGameStatsManager implements BridgeListener2 {

    private static final String TAG = "LoadGameStatsManager";

    /************** session **************/
    public LoadGameSession session;
    public final Stopwatch loadTimer = new Stopwatch();//游戏loading耗时
    public final Stopwatch stepTimer = new Stopwatch();//步骤耗时
    public final Stopwatch idleTimer = new Stopwatch();//暂停耗时
    /**
     * Transfer records, reduced to one per name in sendLocalInfo before they are reported.
     */
    public final List<TransferInfo> transferInfos = new ArrayList<TransferInfo>();
    /**
     * Millisecond reading taken at the previous step, the baseline for the next step's cost time.
     */
    public long lastTimestamp;
    /**
     * While null, putStatsEvent and getStepsJson do nothing; commitStats sets it back to null.
     */
    public List<LoadStep> loadSteps;

    /************** state **************/
    public final LoadTimeoutWatchdog.TimeoutCallback timerListener;
    public boolean started;
    public boolean released;
    public boolean disposed;
    public boolean gameDataCached;
    public int loadState;
    public long stage;
    /**
     * Created lazily by updatePauseState and shared with stopPauseTimer; every change to its
     * running flag is made while synchronized on it.
     */
    public LoadTimeoutWatchdog pauseTimer;

    public LoadGameStatsManager(LoadTimeoutWatchdog.TimeoutCallback timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * Only stores the flag and returns it; the timers react only at the next updatePauseState
     * call.
     */
    public static boolean setLoadPaused(LoadGameStatsManager manager, boolean loadPaused) {
        manager.loadPaused = loadPaused;
        return loadPaused;
    }

    /**
     * Surface changes re-evaluate the timers without asking for a watchdog reset.
     */
    public void onSurfaceCreated() {
        LogUtils.file(TAG, "gameViewOnSurfaceCreated");
        surfaceReady = true;
        updatePauseState(false);
    }


    public void onSurfaceDestroyed() {
        LogUtils.file(TAG, "gameViewOnSurfaceDestroyed");
        surfaceReady = false;
        updatePauseState(false);
    }

    /**
     * Without a session there is nothing to report, so a second call after a commit does nothing.
     */
    public void commitStats() {
        if (session == null) {
            return;
        }
        session.loadDuration = loadTimer.elapsed;
        session.loadState = loadState;
        session.idleDuration = idleTimer.elapsed;
        session.pauseStatus = getPauseStatus();
        File f = AppContextHolder3.getContext().getFilesDir();
        session.totalSpace = f.getTotalSpace();
        session.usableSpace = f.getUsableSpace();
        // Runs before the steps are attached, so the deduplicated transfer array goes into the
        // same report.
        sendLocalInfo(session);
        // Renames and restamps only once, so a session already marked finished keeps its earlier
        // event time.
        if (!"loadGameFinished".equals(session.name)) {
            session.setName("loadGameFinished");
            session.eventTime = TimeSource.now();
        }
        session.putEvent("loadGame", getStepsJson());
        ResultReporter.report(session);
        // Clearing both ends collection: later putStatsEvent calls return early until loadSteps is
        // set again.
        session = null;
        loadSteps = null;
    }

    public void putStatsEvent(String name, int code, JSONObject extra) {
        if (loadSteps == null) {
            return;
        }
        try {
            stepTimer.start();
            long stepElapsed = stepTimer.elapsed;
            long time = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            LoadStep loadStep = new LoadStep();
            loadStep.name = name;
            loadStep.code = code;
            loadStep.extra = extra;
            // Cost is the milliseconds since the previous step less the step stopwatch's elapsed
            // value; for example, a previous reading of 1000, a current one of 1500 and 200
            // elapsed give 300.
            loadStep.costTime = (time - lastTimestamp) - stepElapsed;
            loadStep.elapsed = stepElapsed;
            loadSteps.add(loadStep);
            lastTimestamp = time;
            stepTimer.stop();
            LogUtils.file(TAG, "putStatsEvent:" + loadStep.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGameState(Object gameState) {
        this.gameState = gameState;
    }

    public void stopPauseTimer() {
        // Cancels the pending timeout under the watchdog's lock and leaves remainingMillis as it
        // is.
        LoadTimeoutWatchdog watchdog = pauseTimer;
        if (watchdog != null) {
            synchronized (watchdog) {
                if (watchdog.running) {
                    watchdog.running = false;
                    watchdog.handler.removeCallbacks(watchdog.timeoutRunnable);
                }
            }
        }
    }

    public boolean surfaceReady;
    public boolean loadPaused;
    public boolean gameRunning;
    public Object gameState;

    public final void updatePauseState(boolean animationSpecificallyPaused) {
        // No timer changes happen before start or after release or disposal.
        if (!started || released || disposed) {
            return;
        }
        // Running while the surface exists, or while the app is resumed with this game state
        if (gameRunning && !loadPaused && (surfaceReady || (AppDisplayManager.Holder.INSTANCE.state == AppDisplayManager.State.RESUME && AppDisplayManager.Holder.INSTANCE.gameState == gameState))) {
            LogUtils.file(TAG, "onLoadGameStateChanged 停止算暂停时间 游戏正常run");
            loadTimer.start();
            stepTimer.start();
            idleTimer.pause();
            // A specific pause request restarts the watchdog from its full timeout, creating it
            // first if needed.
            if (animationSpecificallyPaused) {
                if (pauseTimer == null) {
                    pauseTimer = new LoadTimeoutWatchdog(getLoadTimeout(), timerListener);
                }
                LoadTimeoutWatchdog watchdog = pauseTimer;
                synchronized (watchdog) {
                    watchdog.running = true;
                    watchdog.remainingMillis = watchdog.timeoutMillis;
                    watchdog.schedule();
                }
            } else {
                // Otherwise a first run starts a new watchdog from its full timeout, while an
                // existing stopped one resumes without resetting remainingMillis.
                if (pauseTimer == null) {
                    LoadTimeoutWatchdog watchdog = new LoadTimeoutWatchdog(getLoadTimeout(), timerListener);
                    pauseTimer = watchdog;
                    synchronized (watchdog) {
                        watchdog.running = true;
                        watchdog.remainingMillis = watchdog.timeoutMillis;
                        watchdog.schedule();
                    }
                }
                LoadTimeoutWatchdog watchdog = pauseTimer;
                if (watchdog != null) {
                    synchronized (watchdog) {
                        // Skipped when already running, so a watchdog just created above is not
                        // scheduled twice.
                        if (!watchdog.running) {
                            watchdog.running = true;
                            watchdog.schedule();
                        }
                    }
                }
            }
        } else {
            // Paused or without a visible surface: load and step time stop, idle time accumulates,
            // and both sub-branches cancel the watchdog in the same way.
            LogUtils.file(TAG, "onLoadGameStateChanged 开始算暂停时间");
            loadTimer.pause();
            stepTimer.pause();
            idleTimer.start();
            if (animationSpecificallyPaused) {
                stopPauseTimer();
            } else {
                LoadTimeoutWatchdog watchdog = pauseTimer;
                if (watchdog != null) {
                    synchronized (watchdog) {
                        if (watchdog.running) {
                            watchdog.running = false;
                            watchdog.handler.removeCallbacks(watchdog.timeoutRunnable);
                        }
                    }
                }
            }
        }
    }

    // Configured load timeout in milliseconds, 0 when no configuration is present
    private long getLoadTimeout() {
        int seconds = 0;
        GameConfig config = GameConfigHolder.config;
        if (config != null) {
            GameConfig.LoadConfig loadConfig = config.loadConfig;
            if (loadConfig != null) {
                seconds = loadConfig.loadTimeoutSeconds;
            }
        }
        // Seconds become milliseconds, so 30 gives 30000.
        return seconds * 1000L;
    }

    /**
     * Ignored when no session is active.
     */
    public final void setSessionType(int sessionType) {
        if (session != null) {
            session.sessionType = sessionType;
        }
    }

    /**
     * Keeps one record per name, the one with the largest mgTimestamp, with the earlier one kept
     * on a tie; for example A at 5, B at 3, A at 9 become B at 3 then A at 9, because a
     * replacement moves to the end.
     */
    public final void sendLocalInfo(LoadGameSession game) {
        if (transferInfos.size() != 0 && game != null) {
            List<TransferInfo> distinctLocalTransferInfos = new ArrayList<>();
            for (TransferInfo info : transferInfos) {
                boolean add = true;
                for (Iterator<TransferInfo> iterator = distinctLocalTransferInfos.iterator(); iterator.hasNext(); ) {
                    TransferInfo transferInfo = iterator.next();
                    if (Objects.equals(transferInfo.name, info.name)) {
                        add = false;
                        if (info.mgTimestamp > transferInfo.mgTimestamp) {
                            iterator.remove();
                            distinctLocalTransferInfos.add(info);
                        }
                        break;
                    }
                }
                if (add) {
                    distinctLocalTransferInfos.add(info);
                }
            }
            transferInfos.clear();
            transferInfos.addAll(distinctLocalTransferInfos);
        }
        // A record whose JSON building throws is left out of the array.
        if (transferInfos.size() != 0 && game != null) {
            JSONArray arr = new JSONArray();
            for (TransferInfo info : transferInfos) {
                try {
                    JSONObject o = new JSONObject();
                    o.put("name", info.name);
                    o.put("mg_timestamp", info.mgTimestamp);
                    o.put("app_timestamp", info.appTimestamp);
                    o.put("cost_time", info.costTime);
                    arr.put(o);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            game.putEvent("local_info_transfer", arr);
        }
    }

    /**
     * Returns null when collection is off; a step whose toJson throws is logged and skipped.
     */
    public final JSONArray getStepsJson() {
        if (loadSteps == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (LoadStep loadStep : loadSteps) {
            try {
                array.put(loadStep.toJson());
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionLogger.log(e, new StringBuilder().append("getStepsJSONArray fail:"), TAG);
            }
        }
        return array;
    }

    /**
     * Returns 0 when the app display state is resumed and 1 when stopped; the UNKNOW state falls
     * back to whether the surface exists, and any other state gives 1.
     */
    public final int getPauseStatus() {
        AppDisplayManager.State state = AppDisplayManager.Holder.INSTANCE.state;
        if (state == AppDisplayManager.State.RESUME) {
            return 0;
        } else if (state == AppDisplayManager.State.STOP) {
            return 1;
        } else if (state == AppDisplayManager.State.UNKNOW) {
            return surfaceReady ? 0 : 1;
        } else {
            return 1;
        }
    }
}

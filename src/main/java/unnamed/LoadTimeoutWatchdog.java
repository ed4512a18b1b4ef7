/*
 * Counts a load timeout down on the main thread in fixed steps and, when it runs out, records and
 * reports a game-load timeout through the registry passed in as the callback. Each tick is posted
 * to a main-looper handler, subtracts the tick interval from the remaining time while holding the
 * watchdog's lock, and reposts itself until the time is spent. On expiry it fills the pending load
 * session with timer, pause and disk-space details and classifies the timeout by the loading
 * listener's progress count. It then either clears the listener or clears the registry's load
 * state and reports a result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import tech.renlefen.logger.LogUtils;

public class LoadTimeoutWatchdog {

    /**
     * Declares no methods. The tick task casts any non-null callback to ListenerRegistry, so the
     * callback passed in must be one for that cast to succeed at expiry.
     */
    public interface TimeoutCallback {

    }

    /**
     * Bound to the main looper, so every tick runs on the UI thread whichever thread restarts the
     * countdown.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public long timeoutMillis;
    public long remainingTime;
    /**
     * Milliseconds used both as the post delay and as each decrement. With remainingTime at 300,
     * the ticks leave 200, 100, then 0, so expiry comes on the third tick, about 300 ms after the
     * first post.
     */
    public long tickInterval = 100;
    public TimeoutCallback callback;
    /**
     * While false, a tick returns without decrementing or reposting, which ends the countdown
     * loop.
     */
    public boolean running;
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Uses the same monitor as the synchronized restartCountdown, so a restart cannot
            // interleave with a decrement or the expiry handling.
            synchronized (LoadTimeoutWatchdog.this){
                if (!running) {
                    return;
                }
                remainingTime -= tickInterval;
                if (remainingTime <= 0) {
                    if (callback != null) {
                        ListenerRegistry registry = (ListenerRegistry) callback;

                        LogUtils.file("ProxySudFSTAPPImpl", "onLoadGameTimeout:");
                        GameLoadingListener loadingListener = registry.loadingListener;
                        if (loadingListener != null) {
                            int countPoint = loadingListener.getCount();
                            if (registry.loadPending) {
                                // Cleared before reporting, so a later expiry for the same load
                                // skips the session report.
                                registry.loadPending = false;
                                LoadGameSession loadGameSession = registry.loadSession.session;
                                if (loadGameSession != null) {
                                    RemoteConfig remoteConfig = SdkContext.remoteConfig;
                                    // A missing config, group or flag counts as enabled. The
                                    // report is skipped only when the flag exists and is disabled.
                                    if (remoteConfig == null || remoteConfig.group == null || remoteConfig.group.flag == null || remoteConfig.group.flag.enabled) {
                                        LoadTimeoutReport report = new LoadTimeoutReport();
                                        report.gameId = SdkContext.gameId;
                                        report.stage = registry.loadSession.stage;
                                        report.timestamp = loadGameSession.timestamp;
                                        report.gameDataCached = registry.loadSession.gameDataCached;
                                        // The report is built here and sent off the main thread by
                                        // the shared executor.
                                        BackgroundExecutor.executor.execute(new TimeoutReportTask(report));
                                    }
                                    registry.loadSession.session.loadRemaining = registry.loadSession.loadTimer.remainingTime;
                                    registry.loadSession.session.loadState = registry.loadSession.loadState;
                                    registry.loadSession.session.idleRemaining = registry.loadSession.idleTimer.remainingTime;
                                    registry.loadSession.session.pauseStatus = registry.loadSession.getPauseStatus();
                                    // Records the byte totals of the app's internal files
                                    // directory along with the session.
                                    File filesDir = AppContextHolder.getContext().getFilesDir();
                                    registry.loadSession.session.totalSpace = filesDir.getTotalSpace();
                                    registry.loadSession.session.usableSpace = filesDir.getUsableSpace();
                                    registry.loadSession.sendLocalInfo(registry.loadSession.session);
                                    // Only a timeout at the engine stage (80) or the game stage (85-99) is reported
                                    boolean timeoutStage = true;
                                    if (countPoint == 80) {
                                        LoadGameSession engineSession = registry.loadSession.session;
                                        engineSession.errorCode = -10303;
                                        engineSession.errorSubCode = engineSession.errorCode;
                                        registry.loadSession.session.errorMessage = "\u5f15\u64ce\u52a0\u8f7d\u8d85\u65f6";
                                    } else if (countPoint >= 85 && countPoint < 100) {
                                        LoadGameSession gameSession = registry.loadSession.session;
                                        gameSession.errorCode = -10304;
                                        gameSession.errorSubCode = gameSession.errorCode;
                                        registry.loadSession.session.errorMessage = "\u6e38\u620f\u52a0\u8f7d\u8d85\u65f6";
                                    } else {
                                        timeoutStage = false;
                                    }
                                    // For other counts the local info has still been sent, but no
                                    // timeout event or result is reported.
                                    if (timeoutStage) {
                                        registry.loadSession.session.addEvent("loadGameTimeout");
                                        registry.loadSession.session.putStep("loadGame", registry.loadSession.getStepsJson());
                                        ResultReporter.report(registry.loadSession.session);
                                        registry.loadSession.session.addEvent("loadGameFinished");
                                        LoadGameSession finishedSession = registry.loadSession.session;
                                        finishedSession.timestamp = TimeUtil.now();
                                    }
                                }
                            }
                            // At 80 or above, only the listener state is cleared and the registry
                            // handling below is skipped. Below 80, or with no listener, execution
                            // falls through.
                            if (countPoint >= 80) {
                                registry.loadingListener.clearState();
                                return;
                            }
                        }
                        registry.clearLoadState();
                        // The flag makes reportResult run at most once while it stays set.
                        if (!registry.reported) {
                            registry.reported = true;
                            registry.reportResult(3, 0, 100, true);
                        }
                    }
                } else {
                    // Time remains, so the next tick is scheduled.
                    restartCountdown();
                }
            }
        }
    };

    public LoadTimeoutWatchdog(long timeoutMillis, TimeoutCallback callback) {
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }

    public final synchronized void restartCountdown() {
        // Removing first leaves a single pending tick, so repeated restarts don't stack posts and
        // speed up the countdown.
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, tickInterval);
    }
}

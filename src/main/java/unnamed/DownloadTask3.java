/*
 * Wraps one package download. The constructor builds a download-engine request from an
 * EventRequest, and download() enqueues it with a CommonTaskListener and arms a TimeoutTimer.
 * Engine callbacks flow back through that listener to update status, sizes and the registered
 * MGPReq listeners. Completion moves the task into a file check, a cancel is sorted by cancelCause
 * into retry, pause, wait or cancel, and any other ending becomes a failure. Both helpers hold the
 * task only weakly, and clearing their references is how stale engine callbacks and timers are
 * silenced. notifySuccess, onFailure and cancelDownload outside the file check all end in
 * release().
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

/**
 * 下载任务
 */
public class DownloadTask3 {

    public static final String TAG = LogTag.create(DownloadTask3.class, StringBuilderFactory2.create("SudMGP "));

    public final long mgId;
    // 包id
    public final long packageId;
    public final String parentPath;
    public final String fileName;
    /**
     * Held weakly, so once the owner is gone onTaskChanged and onTaskRelease are skipped rather
     * than keeping it alive.
     */
    public final WeakReference<TaskCallback> callbackRef;

    // 取消原因 1: 未知 2: 手动取消
    public int cancelCause = 1;
    /**
     * WAITING is not one of the states isActive() accepts, so the first download() call goes
     * ahead.
     */
    public PkgDownloadStatus status = PkgDownloadStatus.PKG_DOWNLOAD_WAITING; // 状态
    /**
     * Seeded with the constructor's request type and extended once per accepted listener; nothing
     * here removes entries, so hasPendingType and isLoadingPackage see every type ever requested.
     */
    public final List<PackageLoadType> requestTypes = new ArrayList<>(); // 记录的接口
    public final ArrayList<MGPReq.MGPReqListener> listeners = new ArrayList<>(); // 监听者
    public final EventRequest taskConfig; // 配置
    /**
     * Filled by infoReady and progress; both sizes stay 0 until the engine reports, and listeners
     * may see 0/0 before that.
     */
    public long totalSize = 0L;
    public long downloadedSize = 0L;
    /**
     * Compared with unknownCancelCount in taskEnd: with 3, the first two unknown cancels fall back
     * to WAITING and the third reports failure.
     */
    public int maxRetryCount = 3; // 最大重试次数
    /**
     * download() does not reset this, so unknown cancels add up over the whole life of the task.
     */
    public int unknownCancelCount; // 未知原因取消下载次数
    /**
     * Wall-clock milliseconds written by every setStatus; TimeoutTimer measures how stale the task
     * is from here.
     */
    public long startTime; // 最近一次状态更新时间
    public Downloader downloader; // 下载器
    public final DownloadTask2 request; // 请求实体
    /**
     * Replaced on every download(); the previous one has its task reference cleared so its late
     * callbacks do nothing.
     */
    public CommonTaskListener taskListener; // 任务监听器
    public TimeoutTimer timeoutTimer; // 定时器

    /**
     * The same instance is attached as a tag on the engine request and handed to listeners on
     * success and failure.
     */
    public DownloadExtraInfo extraInfo;

    public DownloadTask3(EventRequest request, long packageId, String parentPath, String fileName,
            TaskCallback callback) {
        taskConfig = request;
        // The engine request is built once here and reused by every later download() and cancel.
        DownloadTask2.Builder builder = new DownloadTask2.Builder(request.url, parentPath, fileName);
        builder.setFlushIntervalMillis(300);
        builder.setPriority(10);
        builder.setReadBufferSize(8192);
        builder.setFlushBufferSize(32768);
        builder.setBufferSize(64 * 1024);
        builder.setConnectionCount(2000);
        builder.setMinIntervalMillis(1);
        builder.setAutoCallbackToUi(true);
        builder.setIgnoreMediaStore(false);
        // The Referer value is computed once at construction, so every re-enqueue of this request
        // sends the same value.
        builder.addHeader("Referer", TimeUtil.format(TimeUtil.current()));
        builder.addHeader("sud-device-brand", HeaderValueEncoder.encode(DeviceInfo.getBrand()));
        builder.addHeader("sud-os-version", DeviceInfo.getOsVersion());
        builder.addHeader("sud-device-id", DeviceInfo.getDeviceId());
        extraInfo = new DownloadExtraInfo();
        builder.addTag(DownloadExtraInfo.class, extraInfo);
        this.request = builder.build();
        // Here request is the EventRequest parameter, which shadows the request field assigned on
        // the line above.
        requestTypes.add(request.requestType);
        mgId = request.mgId;
        this.packageId = packageId;
        this.parentPath = parentPath;
        this.fileName = fileName;
        callbackRef = new WeakReference<>(callback);
    }

    // 文件校验通过 通知成功
    public static void notifySuccess(DownloadTask3 task, String path, Object result) {
        // Each listener gets the path, totalSize and extraInfo; release() then empties the list,
        // so a second call reaches no one.
        for (MGPReq.MGPReqListener listener : task.listeners) {
            listener.onSuccess(path, task.totalSize, result, task.extraInfo);
        }
        task.release();
    }

    /**
     * 插入任务
     *
     * @param listener 监听
     */
    public void addListener(MGPReq.MGPReqListener listener) {
        // Null and already-registered listeners are ignored, so a listener's load type is recorded
        // at most once per registration.
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        requestTypes.add(listener.getLoadType());
        // A listener that joins mid-download is replayed onStart, the current status and progress
        // so it catches up; a task that is only STARTED replays nothing, since taskStart will
        // reach it later.
        if (status == PkgDownloadStatus.PKG_DOWNLOAD_DOWNLOADING
                || status == PkgDownloadStatus.PKG_DOWNLOAD_CHECK_FILE) {
            listener.onStart();
            listener.onStatusChanged(downloadedSize, totalSize, status);
            listener.onProgress(downloadedSize, totalSize);
        }
    }

    /**
     * 核心流程 开启下载
     */
    public void download() {
        // Guards against a second enqueue while STARTED, DOWNLOADING or CHECK_FILE; WAITING,
        // PAUSE, CANCELED and others restart.
        if (isActive()) {
            return;
        }
        LogUtils.file("SudDownloadTask",
                StringBuilderFactory2.create("download:").append(status).append("  mgId:").append(mgId)
                        .append("  url:").append(taskConfig.url).append("  parentPath:").append(parentPath)
                        .append("  fileName:").append(fileName).toString());
        SudLogger.d(TAG, StringBuilderFactory2.create("download:").append(status).append("  mgId:").append(mgId)
                .toString());
        // Resets the cancel reason to unknown, so a cancel that does not come from cancelDownload
        // is counted as unknown in taskEnd.
        cancelCause = 1;
        setStatus(PkgDownloadStatus.PKG_DOWNLOAD_STARTED);
        // 清除上一个任务
        CommonTaskListener oldListener = taskListener;
        // Clearing the old listener's reference makes any callback still arriving from the earlier
        // enqueue find no task and return.
        if (oldListener != null) {
            oldListener.taskRef.clear();
        }
        taskListener = new CommonTaskListener(this);
        request.enqueue(taskListener);
        // Armed after enqueue; STARTED has just refreshed startTime, so the 60-second staleness
        // window starts now.
        scheduleTimeout();
    }

    public boolean hasPendingType() {
        // True as soon as any recorded type passes PackageLoadType.isLoadType; false for an empty
        // list.
        for (PackageLoadType type : requestTypes) {
            if (PackageLoadType.isLoadType(type)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoadingPackage() {
        for (PackageLoadType type : requestTypes) {
            if (type == PackageLoadType.LoadMGPackageGamePackage
                    || type == PackageLoadType.PreloadPackageGamePackage) {
                return true;
            }
        }
        return false;
    }

    /**
     * These three states mean the engine may still call back; download() and the timeout check
     * both depend on this set.
     */
    public boolean isActive() {
        return status == PkgDownloadStatus.PKG_DOWNLOAD_STARTED
                || status == PkgDownloadStatus.PKG_DOWNLOAD_DOWNLOADING
                || status == PkgDownloadStatus.PKG_DOWNLOAD_CHECK_FILE;
    }

    public void setStatus(PkgDownloadStatus status) {
        this.status = status;
        // Every status change, including a repeated DOWNLOADING, moves startTime forward and so
        // postpones the timeout.
        startTime = System.currentTimeMillis();
        notifyStatus(status);
    }

    public final void scheduleTimeout() {
        // Any earlier timer is detached first so at most one live timer acts on this task.
        cancelTimeout();
        TimeoutTimer timer = new TimeoutTimer(this, 60);
        timeoutTimer = timer;
        synchronized (timer) {
            timer.started = true;
            // With a positive tick count and interval, the deadline is tickCount × intervalMillis
            // from now and the first tick is posted after one interval; otherwise onFinish runs at
            // once and does the staleness check immediately.
            if (timer.tickCount > 0 && timer.intervalMillis > 0L) {
                timer.stopTimeInFuture = SystemClock.elapsedRealtime() + timer.tickCount * timer.intervalMillis;
                timer.handler.removeMessages(1);
                Handler handler = timer.handler;
                handler.sendMessageDelayed(handler.obtainMessage(1), timer.intervalMillis);
            } else {
                timer.onFinish();
            }
        }
    }

    public final void cancelTimeout() {
        TimeoutTimer timer = timeoutTimer;
        if (timer != null) {
            // Clearing the reference, rather than stopping the timer, makes its later onFinish
            // find no task and skip.
            timer.taskRef.clear();
            timeoutTimer = null;
        }
    }

    public final void onFailure(int errorCode, String message) {
        LogUtils.file("SudDownloadTask",
                StringBuilderFactory2.create("onDownloadFailure mgId:").append(mgId).append(" listenerSize:")
                        .append(listeners.size()).toString());
        SudLogger.d(TAG,
                StringBuilderFactory2.create("onDownloadFailure mgId:").append(mgId).append(" listenerSize:")
                        .append(listeners.size()).toString());
        // Listeners are told before release() empties the list; extraInfo goes with each failure.
        for (MGPReq.MGPReqListener listener : listeners) {
            listener.onFailure(errorCode, message, extraInfo);
        }
        release();
    }

    // 释放
    public final void release() {
        // The timer is stopped first so it cannot fail an already released task; the callback is
        // told before listeners are cleared.
        cancelTimeout();
        TaskCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onTaskRelease(this);
        }
        downloader = null;
        listeners.clear();
    }

    // 通知状态更改
    public final void notifyStatus(PkgDownloadStatus status) {
        // Sizes are read once so every listener sees the same pair for this change.
        long downloaded = downloadedSize;
        long total = totalSize;
        for (MGPReq.MGPReqListener listener : listeners) {
            listener.onStatusChanged(downloaded, total, status);
        }
    }

    /**
     * 下载取消
     */
    public void cancelDownload() {
        LogUtils.file("SudDownloadTask",
                StringBuilderFactory2.create("cancelDownload mgId:").append(mgId).append("  status:").append(status)
                        .toString());
        SudLogger.d(TAG,
                StringBuilderFactory2.create("cancelDownload mgId:").append(mgId).append("  status:").append(status)
                        .toString());
        // During the file check the engine has already finished, so status is left as CHECK_FILE
        // and release() is not called; listeners are told CANCELED and then dropped.
        if (status == PkgDownloadStatus.PKG_DOWNLOAD_CHECK_FILE) {
            // 下载完成 验证文件完整性中 强制取消下载
            cancelCause = 2;
            // Cause 2 is set before cancel so taskEnd treats the resulting CANCELED end as a
            // manual cancel.
            request.cancel();
            // 通知下载取消
            notifyStatus(PkgDownloadStatus.PKG_DOWNLOAD_CANCELED);
            // 清除监听
            listeners.clear();
        } else {
            // The engine is only cancelled if it may still be running; an idle task just moves to
            // CANCELED.
            if (isActive()) {
                cancelCause = 2;
                request.cancel();
            }
            // setStatus notifies listeners before release() clears them, so they do receive
            // CANCELED.
            setStatus(PkgDownloadStatus.PKG_DOWNLOAD_CANCELED);
            release();
        }
    }

    /**
     * Equality uses packageId alone, so two tasks for the same package match even with different
     * mgId or url.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DownloadTask3 other = (DownloadTask3) obj;
        return packageId == other.packageId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageId);
    }

    /**
     * Engine callback bridge; every callback starts with getTask() and does nothing once the
     * reference is cleared by a new download() or by the timeout.
     */
    public static class CommonTaskListener extends DownloadListener4WithSpeed {

        public final WeakReference<DownloadTask3> taskRef;

        public CommonTaskListener(DownloadTask3 downloadTask3) {
            taskRef = new WeakReference<>(downloadTask3);
        }

        @Override
        public void taskEnd(DownloadTask2 task, DownloadStatus cause, Exception e, DurationTracker info) {
            DownloadTask3 dm = getTask();
            if (dm != null) {
                ExceptionLogWriter.write(e,
                        StringBuilderFactory2.create("taskEnd:").append(dm.status).append("  :mgId:").append(dm.mgId)
                                .append("  cause:").append(cause).append("  cancelCause:")
                                .append(CancelCauseText.toText(dm.cancelCause)).append("  realCause:"),
                        "SudDownloadTask");
                SudLogger.d(TAG,
                        StringBuilderFactory2.create("taskEnd:").append(dm.status).append("  :mgId:").append(dm.mgId)
                                .append("  cause:").append(cause).append("  cancelCause:")
                                .append(CancelCauseText.toText(dm.cancelCause)).toString());
                if (e != null) {
                    e.printStackTrace();
                }

                // The message falls back to "user cancel" for CANCELED or "EndCause:" plus the
                // cause when there is no exception.
                String exceptionMsg = e != null ? e.toString() : null;
                if (exceptionMsg == null) {
                    exceptionMsg = cause == DownloadStatus.CANCELED ? "user cancel" : "EndCause:" + cause;
                }
                if (cause == DownloadStatus.COMPLETED) {
                    // 进行MD5校验
                    dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_CHECK_FILE);
                    LogUtils.file("SudDownloadTask", "checkMd5:" + dm.status + "  :mgId:" + dm.mgId);
                    SudLogger.d(TAG, "checkMd5:" + dm.status + "  :mgId:" + dm.mgId);
                    // The downloaded file is compared with the md5 from the request config; the
                    // outcome is reported through ServiceHolder2.
                    Md5Checker.check(task.getTargetFile(), dm.taskConfig.md5, new ServiceHolder2(dm));
                } else if (cause == DownloadStatus.CANCELED) {
                    // The manual/unknown cancel code is mapped to an ordinal, and each ordinal
                    // leads to a different state.
                    int reason = CancelCauseOrdinal.ordinalOf(dm.cancelCause);
                    if (reason == 0) {
                        // 未知原因取消下载
                        dm.unknownCancelCount++;
                        LogUtils.file("SudDownloadTask",
                                StringBuilderFactory2.create("unknown cancel:").append(dm.unknownCancelCount).toString());
                        SudLogger.d(TAG, "unknown cancel:" + dm.unknownCancelCount);
                        // Example with maxRetryCount 3: counts 1 and 2 go back to WAITING, and
                        // count 3 reports -10101 and releases.
                        if (dm.unknownCancelCount >= dm.maxRetryCount) {
                            LogUtils.file("SudDownloadTask", "unknown cancel callback fail");
                            SudLogger.d(TAG, "unknown cancel callback fail");
                            dm.onFailure(-10101, "retry download fail. unknown cancel");
                        } else {
                            LogUtils.file("SudDownloadTask", "unknown cancel retry download");
                            SudLogger.d(TAG, "unknown cancel retry download");
                            // WAITING is inactive, so the next download() call enqueues the same
                            // request again.
                            dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_WAITING);
                        }
                    } else if (reason == 2) {
                        // PAUSE keeps listeners and the timer reference, since release() is not
                        // called on this path.
                        dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_PAUSE);
                    } else if (reason == 3) {
                        dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_WAITING);
                    } else {
                        // Any other cancel reason ends the task for good.
                        dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_CANCELED);
                        dm.release();
                    }
                } else {
                    // 其他原因导致下载失败
                    dm.onFailure(NetworkErrors.toErrorCode(e), exceptionMsg);
                }

                // 通知任务状态变化
                TaskCallback callback = dm.callbackRef.get();
                // Runs after every end cause, including ones that already released the task.
                if (callback != null) {
                    callback.onTaskChanged();
                }
            }
        }

        @Override
        public void progress(DownloadTask2 task, long currentOffset, DurationTracker info) {
            DownloadTask3 dm = getTask();
            if (dm != null) {
                // The offset is stored before listeners are told, so addListener's replay uses the
                // newest value.
                dm.downloadedSize = currentOffset;
                long total = dm.totalSize;
                for (MGPReq.MGPReqListener listener : dm.listeners) {
                    listener.onProgress(currentOffset, total);
                }
                // Refreshing status on each progress tick keeps startTime current, so a steadily
                // progressing download never times out.
                dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_DOWNLOADING);
                SudLogger.d(TAG,
                        StringBuilderFactory2.create("progress mgId:").append(dm.mgId).append(" \u8fdb\u5ea6\uff1a")
                                .append(currentOffset).append("/").append(dm.totalSize).toString());
                LogFileWriter.writeLogLine(new StringBuilder().append("progress mgId:").append(dm.mgId)
                        .append(" \u8fdb\u5ea6\uff1a").append(currentOffset).append("/"), dm.totalSize,
                        "SudDownloadTask");
            }
        }

        @Override
        public void taskStart(DownloadTask2 task) {
            DownloadTask3 dm = getTask();
            if (dm != null) {
                // Only listeners registered by now get onStart; later ones get it from
                // addListener's replay.
                for (MGPReq.MGPReqListener listener : dm.listeners) {
                    listener.onStart();
                }
                LogFileWriter.writeLogLine(StringBuilderFactory2.create("taskStart mgId:"), dm.mgId, "SudDownloadTask");
            }
        }

        @Override
        public void infoReady(DownloadTask2 task, DownloadInfo info, boolean fromBreakpoint,
                ViewTypeRegistry.ItemViewHolder model) {
            info.getTotalLength();
            DownloadTask3 dm = getTask();
            if (dm != null) {
                // On a resumed download the current offset is already above zero, so progress
                // starts from it rather than from 0.
                dm.totalSize = info.getTotalLength();
                dm.downloadedSize = info.getCurrentOffset();
                dm.setStatus(PkgDownloadStatus.PKG_DOWNLOAD_DOWNLOADING);
                LogFileWriter.writeLogLine(new StringBuilder().append("infoReady mgId:"), dm.mgId, "SudDownloadTask");
            }
        }

        public final DownloadTask3 getTask() {
            return taskRef.get();
        }
    }

    /**
     * onTaskChanged fires after every engine end; onTaskRelease fires from release().
     */
    public interface TaskCallback {
        void onTaskChanged();

        void onTaskRelease(DownloadTask3 task);
    }

    /**
     * Holds the task weakly; cancelTimeout clears the reference to disarm it.
     */
    public static class TimeoutTimer extends CountdownTimer {

        public final WeakReference<DownloadTask3> taskRef;

        public TimeoutTimer(DownloadTask3 downloadTask3, int count) {
            // With count 60 the base countdown runs 60 ticks before onFinish.
            super(count);
            taskRef = new WeakReference<>(downloadTask3);
        }

        /**
         * The task fails only if it is still active and its last status change is older than the
         * 60 seconds allowed by this check. Otherwise the timer is scheduled again.
         */
        @Override
        public void onFinish() {
            DownloadTask3 dm = taskRef.get();
            // Cleared, collected or inactive tasks are left alone and the timer is not re-armed.
            if (dm != null && dm.isActive()) {
                // Example: startTime 1000 and now 62000 give 61000 ms, so the task fails; now
                // 50000 gives 49000 ms, so it re-arms. Math.abs keeps a backwards clock jump from
                // counting as negative age.
                if (Math.abs(System.currentTimeMillis() - dm.startTime) > 60L * 1000L) {
                    LogUtils.file("SudDownloadTask", "download timeout");
                    SudLogger.d(TAG, "download timeout");
                    // Failure is reported first, which releases the task and clears its listeners.
                    dm.onFailure(-10302, "download timeout");
                    // The listener is detached before cancelling, so the CANCELED end the cancel
                    // triggers is not handled a second time.
                    CommonTaskListener listener = dm.taskListener;
                    if (listener != null) {
                        listener.taskRef.clear();
                    }
                    dm.request.cancel();
                } else {
                    dm.scheduleTimeout();
                }
            }
        }
    }
}

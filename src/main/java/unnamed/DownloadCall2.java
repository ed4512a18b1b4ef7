/*
 * Runs one download task on the calling thread. It marks the task started, loads or creates its
 * breakpoint info, checks the remote resource and waits while the target file is held elsewhere.
 * It then reuses or rebuilds the block layout and runs every unfinished block on a shared pool,
 * waiting for all of them. A pass whose state ends caseFailed is retried once. The last
 * ConnectionState is then mapped to a DownloadStatus, stored and reported unless the call was
 * cancelled. finished() drops the call from whichever dispatcher list holds it, and compareTo
 * sorts higher priority first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.NamedRunnable;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.download.BreakpointRemoteCheck;
import com.liulishuo.okdownload.core.download.BreakpointLocalCheck;

public class DownloadCall2 extends NamedRunnable implements Comparable {

    // runs the blocks of every call
    public static final ExecutorService blockExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>(), com.liulishuo.okdownload.core.Util.threadFactory("OkDownload Block", false));

    public final DownloadTask2 task;
    public final boolean isParallel;
    /**
     * Holds this call's block chains while they run. They are added after all submits, removed in
     * the finally block and cleared once execute ends.
     */
    public final ArrayList<DownloadChain> blocks;
    public final TaskStore store;

    public volatile Thread thread;
    /**
     * Read between the steps of execute. Once it is set, the loop breaks and no end status is
     * stored or reported.
     */
    public volatile boolean cancelled;
    public volatile boolean finished;
    /**
     * State of the last pass, or an IoErrorState for an empty url or a failed info lookup. It
     * stays null if the call is cancelled before the first pass builds one.
     */
    public volatile ConnectionState result;


    public DownloadCall2(DownloadTask2 task, boolean isParallel, ArrayList<DownloadChain> blocks, TaskStore store) {
        super("download call: " + task.getName());
        this.task = task;
        this.isParallel = isParallel;
        this.blocks = blocks;
        this.store = store;
    }

    @Override
    public void execute() throws InterruptedException {
        thread = Thread.currentThread();

        final OkDownload cacheManager = OkDownload.with();
        final CacheFileHelper fileHelper = cacheManager.fileHelper;

        final TaskStore store = this.store;
        final DownloadTask2 task = this.task;
        final int taskId = task.taskId;

        store.markStarted(taskId);
        OkDownload.with().callbackDispatcher.listener.onTaskStart(task);

        boolean retry = true;
        int retryCount = 0;
        while (retry) {
            IOException exception;
            if (task.url.length() <= 0) {
                result = new ConnectionState.IoErrorState(new IOException("unexpected url: " + task.url));
                break;
            }

            if (cancelled) {
                break;
            }

            retry = false;
            DownloadInfo downloadInfo;

            try {
                // The stored info for this id is used first; otherwise the store builds one for
                // the task. An IOException ends the call.
                DownloadInfo info = store.findTask(taskId);
                if (info == null) {
                    info = store.getTask(task);
                }
                task.breakpointInfo = info;
                downloadInfo = info;
            } catch (IOException e) {
                exception = e;
                result = new ConnectionState.IoErrorState(exception);
                break;
            }

            if (cancelled) {
                break;
            }

            CacheFileHelper stateHelper = OkDownload.with().fileHelper;
            stateHelper.getClass();
            DownloadCache downloadCache = new DownloadCache(task, downloadInfo, store, null);
            // Each pass makes a new state and points result at it, so the end status reflects only
            // the last pass.
            final ConnectionState connectionState = new ConnectionState(downloadCache);
            result = connectionState;


            BreakpointRemoteCheck remoteCheck = new BreakpointRemoteCheck(task, downloadInfo);
            // Any exception from the remote check is recorded on the state and ends the loop
            // without a retry.
            try {
                remoteCheck.check();
            } catch (Exception e) {
                connectionState.recordError(e);
                break;
            }

            connectionState.name = task.filename;

            // wait while other threads still hold the target file
            ThreadParkRegistry registry = fileHelper.lock;
            String path = task.getTargetFile().getAbsolutePath();
            AtomicInteger counter;

            synchronized (registry.counts) {
                counter = registry.counts.get(path);
            }

            // Only a positive count for this path makes the thread register itself under the path
            // and park in TIMEOUT_NANOS steps. It rechecks after each wake until the count reaches
            // zero. A missing or zero counter skips the wait.
            if (counter != null && counter.get() > 0) {
                synchronized (registry.parkedThreads) {
                    registry.parkedThreads.put(path, Thread.currentThread());
                }

                while (counter.get() > 0) {
                    LockSupport.parkNanos(ThreadParkRegistry.TIMEOUT_NANOS);
                }
            }

            NetworkDownloadHelper networkDownloadHelper = OkDownload.with().downloadHelper;
            DownloadTask2 task2 = this.task;
            long contentLength = remoteCheck.getInstanceLength();

            networkDownloadHelper.getClass();
            // With reuseInfo, an earlier stored info for the task is resumed. Its blocks replace
            // those of downloadInfo when it has more than 10240 bytes done, an absent or equal
            // etag, a total length equal to the remote instance length, and an existing file.
            if (task2.reuseInfo) {
                TaskStore store1 = OkDownload.with().store;
                DownloadInfo putTask = store1.putTask(task2, downloadInfo);
                if (putTask != null) {
                    store1.resumeTask(putTask.id);

                    long currentOffset = putTask.getCurrentOffset();
                    OkDownload.with().downloadHelper.getClass();
                    if (currentOffset > 10240) {
                        String etag = putTask.etag;
                        if ((etag == null || etag.equals(downloadInfo.etag)) && putTask.getTotalLength() == contentLength && putTask.getFile() != null && putTask.getFile().exists()) {
                            downloadInfo.blocks.clear();
                            downloadInfo.blocks.addAll(putTask.blocks);
                            downloadInfo.toString();
                        }
                    }
                }
            }

            try {
                // Resumable content keeps its blocks when the local check is clean, and the
                // listener hears of a resume. A dirty check, or non-resumable content, deletes the
                // file and re-splits the blocks with the check's cause, which must not be null.
                if (remoteCheck.isResumable()) {
                    long contentLength2 = remoteCheck.getInstanceLength();
                    BreakpointLocalCheck localCheck = new BreakpointLocalCheck(task, downloadInfo, contentLength2);
                    localCheck.check();
                    if (localCheck.isDirty()) {
                        int id = task.taskId;
                        localCheck.toString();
                        fileHelper.deleteFile(task);
                        splitIntoBlocks(downloadInfo, remoteCheck, localCheck.getCauseOrThrow());
                    } else {
                        cacheManager.callbackDispatcher.listener.onResumeFromBreakpoint(task, downloadInfo);
                    }
                } else {
                    int id = task.taskId;
                    remoteCheck.toString();
                    fileHelper.deleteFile(task);
                    DownloadErrorCode failedCause = remoteCheck.getCause();
                    if (failedCause == null) {
                        throw new IllegalStateException("No cause find with resumable: " + remoteCheck.isResumable());
                    }
                    splitIntoBlocks(downloadInfo, remoteCheck, failedCause);
                }
            } catch (IOException e) {
                connectionState.otherFailed = true;
                connectionState.error = e;
                break;
            }

            // one call for every block that is not finished yet
            int len = downloadInfo.blocks.size();
            final ArrayList<DownloadChain> runnables = new ArrayList<>(downloadInfo.blocks.size());
            final ArrayList<Integer> positions = new ArrayList<>();
            for (int blockIndex = 0; blockIndex < len; blockIndex++) {
                BlockInfo block = downloadInfo.getBlock(blockIndex);
                // A block is done only when current equals length. A current below 0 or above
                // length is reset to 0 before its chain is queued.
                if (block.current.get() != block.length) {
                    if (block.current.get() < 0 || block.current.get() > block.length) {
                        block.toString();
                        block.current.set(0);
                    }
                    DownloadChain blockCall = new DownloadChain(blockIndex, task, downloadInfo, connectionState, store);
                    runnables.add(blockCall);
                    positions.add(blockCall.blockIndex);
                }
            }

            if (!cancelled) {
                connectionState.getSource().runningBlockIndices = positions;

                // run the blocks and wait for all of them
                ArrayList<Future> results = new ArrayList<>(runnables.size());
                try {
                    for (DownloadChain runnable : runnables) {
                        results.add(blockExecutor.submit(runnable));
                    }
                    blocks.addAll(runnables);
                    for (Future future : results) {
                        if (!future.isDone()) {
                            try {
                                // A block's cancellation or exception is swallowed here, so
                                // failures reach the end status only through the state's flags.
                                future.get();
                            } catch (CancellationException | ExecutionException ignored) {
                            }
                        }
                    }
                } catch (Throwable t) {
                    for (Future future : results) {
                        future.cancel(true);
                    }
                    throw t;
                } finally {
                    blocks.removeAll(runnables);
                }
            }

            if (cancelled) {
                break;
            }

            // retry once
            if (connectionState.caseFailed) {
                int nextCount = retryCount + 1;
                if (retryCount < 1) {
                    retryCount = nextCount;
                    store.resumeTask(taskId);
                    retry = true;
                } else {
                    retryCount = nextCount;
                }
            }

        }

        // Reached after any break or after a pass that sets no retry; a throwable rethrown above
        // skips this step.
        finished = true;
        blocks.clear();

        ConnectionState connectionState2 = result;

        // A cancelled call, or one that never built a state, stores and reports nothing.
        if (!cancelled && connectionState2 != null) {
            DownloadStatus status;

            Exception exception;

            // map the connection state to the end status
            if (!connectionState2.thisFailed && !connectionState2.otherFailed && !connectionState2.caseFailed) {
                if (connectionState2.ifFailed) {
                    status = DownloadStatus.FILE_BUSY;
                    exception = null;
                } else if (connectionState2.tryFailed) {
                    status = DownloadStatus.PRE_ALLOCATE_FAILED;
                    exception = connectionState2.error;
                } else {
                    status = DownloadStatus.COMPLETED;
                    exception = null;
                }
            } else {
                status = DownloadStatus.ERROR;
                exception = connectionState2.error;
            }

            if (status == DownloadStatus.CANCELED) {
                throw new IllegalAccessError("can't recognize cancelled on here");
            }

            // A cancel seen under this object's monitor returns before anything is stored or
            // reported.
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                finished = true;
            }

            // The store gets the status and exception for every outcome, and COMPLETED also goes
            // through isCompleted. The listener's onTaskEnd comes last.
            store.onTaskError(task.taskId, status, exception);
            if (status == DownloadStatus.COMPLETED) {
                store.isCompleted(task.taskId);
                CacheFileHelper completedHelper = OkDownload.with().fileHelper;
                connectionState2.getSource();
                completedHelper.getClass();
            }

            OkDownload.with().callbackDispatcher.listener.onTaskEnd(task, status, exception);
        }
    }

    @Override
    public void finished() {
        DownloadDispatcher cacheDispatcher = OkDownload.with().dispatcher;
        synchronized (cacheDispatcher) {
            boolean isParallel = this.isParallel;
            if (!(cacheDispatcher.finishingCalls.contains(this) ? cacheDispatcher.finishingCalls : isParallel ? cacheDispatcher.runningAsyncCalls : cacheDispatcher.runningSyncCalls).remove(this)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            if (isParallel && this.cancelled) {
                cacheDispatcher.canceledAsyncCount.decrementAndGet();
            }
            if (isParallel) {
                cacheDispatcher.processCalls();
            }
        }
        int i = this.task.taskId;
    }

    // split the content into blocks, the first block also takes the remainder
    public void splitIntoBlocks(DownloadInfo downloadInfo, BreakpointRemoteCheck remoteCheck, DownloadErrorCode cause) {
        DownloadTask2 task = this.task;
        long contentLength = remoteCheck.getInstanceLength();
        boolean resumable = remoteCheck.isAcceptRange();

        int blockCount = 1;
        // block count grows with the content length
        if (OkDownload.with().downloadHelper.allowMultiBlock(resumable)) {
            OkDownload.with().downloadHelper.getClass();
            Integer num = task.progressIntervalMillis;
            if (num != null) {
                blockCount = num;
            } else if (contentLength >= 1048576) {
                if (contentLength < 5242880) {
                    blockCount = 2;
                } else if (contentLength < 52428800) {
                    blockCount = 3;
                } else if (contentLength < 104857600) {
                    blockCount = 4;
                } else {
                    blockCount = 5;
                }
            }
        }

        downloadInfo.blocks.clear();
        long start = 0L;
        long end = 0L;
        long section = contentLength / blockCount;
        // end holds the previous block's length, so start accumulates it, and each BlockInfo is
        // built from start, the length and 0. Example: 10 bytes in 3 blocks gives section 3 and
        // blocks (0, 4), (4, 3), (7, 3).
        for (int i = 0; i < blockCount; i++) {
            start += end;
            end = i == 0 ? (contentLength % blockCount) + section : section;
            downloadInfo.blocks.add(new BlockInfo(start, end, 0L));
        }

        OkDownload.with().callbackDispatcher.listener.onStartFromBeginning(task, downloadInfo, cause);
    }

    @Override
    public int compareTo(Object o) {
        return ((DownloadCall2) o).task.priority - task.priority;
    }
}

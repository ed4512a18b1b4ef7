/*
 * Relays download task events to each task's listener. The listener runs on the calling thread,
 * or, when the task's autoCallbackToUi flag is set, it is posted to the main thread through a
 * Handler on the main Looper. For connected, task start, task end and download-from-beginning
 * events, the OkDownload monitor, when present, is notified first on the calling thread. The other
 * events skip the monitor. onFetchStart also stores an uptime timestamp in the task when its
 * bufferSize is positive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.DownloadMonitor;

public class MainThreadCallbackHub {

    /**
     * Runnables posted to this handler run on the main thread one at a time in posting order, so
     * posted listener calls keep the order in which events were reported.
     */
    public final Handler mainHandler;
    public final TaskCallback callback;

    public MainThreadCallbackHub() {
        mainHandler = new Handler(Looper.getMainLooper());
        // The callback posts through this same handler.
        callback = new MainThreadCallback(mainHandler);
    }

    /**
     * Every method follows one pattern: optional bookkeeping on the calling thread, then the
     * task's listener, either inline or posted to the main thread.
     */
    public static class MainThreadCallback implements TaskCallback {
        public final Handler handler;

        public MainThreadCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onConnectStart(final DownloadTask2 task, final Map<String, List<String>> requestHeaderFields) {
            final int id = task.taskId;
            Objects.toString(requestHeaderFields);

            // With autoCallbackToUi set, the listener runs on the main thread after this method
            // has returned, using the task and map references captured in the final parameters.
            // Otherwise it runs inline on the reporting thread.
            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onConnectStart(task, requestHeaderFields);
                    }
                });
            } else {
                task.listener.onConnectStart(task, requestHeaderFields);
            }
        }

        @Override
        public void onConnected(final DownloadTask2 task,
                                final DownloadInfo info) {
            final int id = task.taskId;

            // The monitor is looked up from the OkDownload singleton on every call. When it is
            // non-null it is notified synchronously, so it sees the event before a posted listener
            // does.
            DownloadMonitor taskDispatcher = OkDownload.getInstance().monitor;
            if (taskDispatcher != null) {
                taskDispatcher.onConnected(task, info);
            }
            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onConnected(task, info);
                    }
                });
            } else {
                task.listener.onConnected(task, info);
            }
        }

        @Override
        public void onTaskStart(final DownloadTask2 task) {
            final int id = task.taskId;

            DownloadMonitor taskDispatcher = OkDownload.getInstance().monitor;
            if (taskDispatcher != null) {
                taskDispatcher.onTaskStart(task);
            }
            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onTaskStart(task);
                    }
                });
            } else {
                task.listener.onTaskStart(task);
            }
        }

        @Override
        public void onTaskEnd(final DownloadTask2 task, final DownloadStatus cause,
                              final Exception e) {
            if (cause == DownloadStatus.ERROR) {
                final int id = task.taskId;
                Objects.toString(cause);
                Objects.toString(e);
            }
            DownloadMonitor taskDispatcher = OkDownload.getInstance().monitor;
            if (taskDispatcher != null) {
                // The monitor receives every end cause, not only ERROR, together with the
                // exception.
                taskDispatcher.onTaskEnd(task, cause, e);
            }

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onTaskEnd(task, cause, e);
                    }
                });
            } else {
                task.listener.onTaskEnd(task, cause, e);
            }
        }

        @Override
        public void onDownloadFromBeginning(final DownloadTask2 task,
                                            final DownloadInfo info, final DownloadErrorCode cause) {
            final int id = task.taskId;

            DownloadMonitor taskDispatcher = OkDownload.getInstance().monitor;
            if (taskDispatcher != null) {
                taskDispatcher.onDownloadFromBeginning(task, info, cause);
            }

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onDownloadFromBeginning(task, info, cause);
                    }
                });
            } else {
                task.listener.onDownloadFromBeginning(task, info, cause);
            }
        }

        @Override
        public void onConnectTrialStart(final DownloadTask2 task, final int blockIndex,
                                        final int requestHeaderLength,
                                        final Map<String, List<String>> responseHeaderFields) {
            final int id = task.taskId;
            Objects.toString(responseHeaderFields);

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Trial start passes the request header length together with the response
                        // header map.
                        task.listener.onConnectTrialStart(task, blockIndex, requestHeaderLength,
                                responseHeaderFields);
                    }
                });
            } else {
                task.listener.onConnectTrialStart(task, blockIndex, requestHeaderLength,
                        responseHeaderFields);
            }
        }

        @Override
        public void onFetchProgress(final DownloadTask2 task, final int blockIndex,
                                    final long increaseBytes) {
            final int id = task.taskId;

            if (task.autoCallbackToUi) {
                // Each progress report posts its own runnable, so many small reports become just
                // as many main-thread messages.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onFetchProgress(task, blockIndex, increaseBytes);
                    }
                });
            } else {
                task.listener.onFetchProgress(task, blockIndex, increaseBytes);
            }
        }

        @Override
        public void onConnectTrialEnd(final DownloadTask2 task, final int blockIndex,
                                      final Map<String, List<String>> responseHeaderFields) {
            final int id = task.taskId;
            Objects.toString(responseHeaderFields);

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onConnectTrialEnd(task, blockIndex, responseHeaderFields);
                    }
                });
            } else {
                task.listener.onConnectTrialEnd(task, blockIndex, responseHeaderFields);
            }
        }

        @Override
        public void onFetchStart(final DownloadTask2 task, final int blockIndex,
                                 final long contentLength) {
            // Only tasks with a positive bufferSize get SystemClock.uptimeMillis() stored in
            // task.totalLength. This clock does not advance during deep sleep. The value is stored
            // on the reporting thread before the listener is called or posted.
            if (task.bufferSize > 0) {
                long currentTimestamp = SystemClock.uptimeMillis();
                task.totalLength.set(currentTimestamp);
            }

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onFetchStart(task, blockIndex, contentLength);
                    }
                });
            } else {
                task.listener.onFetchStart(task, blockIndex, contentLength);
            }
        }

        @Override
        public void onFetchEnd(final DownloadTask2 task, final int blockIndex,
                               final long contentLength) {
            final int id = task.taskId;

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.listener.onFetchEnd(task, blockIndex, contentLength);
                    }
                });
            } else {
                task.listener.onFetchEnd(task, blockIndex, contentLength);
            }
        }

        @Override
        public void onBlockEnd(final DownloadTask2 task, final int blockIndex,
                               final Map<String, List<String>> responseHeaderFields) {
            final int id = task.taskId;
            Objects.toString(responseHeaderFields);

            if (task.autoCallbackToUi) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Block end forwards the block index and the response header map
                        // unchanged.
                        task.listener.onBlockEnd(task, blockIndex, responseHeaderFields);
                    }
                });
            } else {
                task.listener.onBlockEnd(task, blockIndex, responseHeaderFields);
            }
        }
    }

}

/*
 * Wraps OkDownload to queue HTTP and HTTPS file downloads with one connection per task. The
 * constructor, reached through the lazily created shared instance, configures OkDownload with an
 * OkHttp client builder and a limit of three parallel downloads. The enqueue methods build a task,
 * tag it, enqueue it with the caller's listener and return its id, or 0 for a URL that is not http
 * or https. startTask instead keeps its task in the task field, so that cancelTask can stop it and
 * delete its file. DownloadCallback turns OkDownload's end causes into success and failure calls.
 */
package unnamed;

import android.text.TextUtils;

import com.app.SkwyApp;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.concurrent.CancellationException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadUtil {

    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_LOW = 1;
    /**
     * 最大同时下载数量
     */
    public static final int MAX_PARALLEL_COUNT = 3;

    public static DownloadUtil instance;
    public int taskIdCounter = 0;

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * The OkDownload singleton is installed here, so the shared instance must be created before
     * any download starts. Exceptions during setup are caught, so construction itself never
     * throws.
     */
    public DownloadUtil() {
        try {
            OkDownload.Builder builder = new OkDownload.Builder(SkwyApp.instance);
            DownloadOkHttp3Connection.Factory factory = new DownloadOkHttp3Connection.Factory();
            
            // 从 OkHttpProvider 获取 Builder
            // setBuilder 是 DownloadOkHttp3Connection.Factory 的方法
            factory.setBuilder(HttpClientFactory.getBuilder());
            
            builder.connectionFactory(factory);
            OkDownload.setSingletonInstance(builder.build());

            // Caps the number of running tasks at MAX_PARALLEL_COUNT, so further enqueued tasks
            // wait their turn.
            DownloadDispatcher.setMaxParallelRunningCount(MAX_PARALLEL_COUNT);
            AppLogger.info("DownloadUtil", "init success , max count = " + MAX_PARALLEL_COUNT);
        } catch (Exception ignored) {
        }
    }

    // 下载到默认工作目录下
    public int downloadToDefault(String downLoadUrl, DownloadListener listener) {
        String fileName = UriUtil.getFileNameFromPath(downLoadUrl);
        // The running counter doubles as the priority, so each later request gets a larger value
        // than the one before, until the counter wraps.
        int priority = nextTaskId();
        return enqueueTask(downLoadUrl, AppDirs.getLevelDir(), fileName, "", priority, listener);
    }

    // 下载到指定目录下
    public int download(String realLoadUrl, String fileDir, String fileName, DownloadListener listener) {
        int priority = nextTaskId();
        return enqueueTask(realLoadUrl, fileDir, fileName, "", priority, listener);
    }

    /**
     * Holds only the task started by startTask; enqueueTask and enqueueFileTask keep their tasks
     * in local variables, so cancelTask cannot reach those.
     */
    public DownloadTask task;

    public final int enqueueTask(String downLoadUrl, String fileDir, String fileName, Object tag, int priority, DownloadListener listener) {

        // Returns 0 without creating a task when the URL is empty or is not http or https, so 0
        // signals that nothing was queued.
        if (!isValidUrl(downLoadUrl)) return 0;
        DownloadTask task = new DownloadTask.Builder(downLoadUrl, fileDir, fileName)
                .setConnectionCount(1)
                .setPriority(priority)
                .build();
        task.setTag(tag);
        task.enqueue(listener);
        return task.getId();
    }

    /**
     * Cancels the task from the most recent startTask call and deletes its target file; it does
     * nothing if startTask was never called.
     */
    public void cancelTask() {
        if (task != null) {
            task.cancel();
            if(task.getFile() != null){
                MediaFileUtils.deleteRecursively(task.getFile());
            }
        }
    }

    public final void startTask(String downLoadUrl, File fileDir, String fileName, DownloadListener listener) {

        if (!isValidUrl(downLoadUrl)) return;
        // Progress callbacks are throttled to at most one every 200 ms. Assigning the field
        // replaces any earlier task, which cancelTask then can no longer reach.
        task = new DownloadTask.Builder(downLoadUrl, fileDir)
                .setConnectionCount(1)
                .setFilename(fileName)
                .setPriority(PRIORITY_HIGH)
                .setMinIntervalMillisCallbackProcess(200)
                .build();
        task.enqueue(listener);
    }

    // 下载任务类型回调
    public void downloadWithCallback(String url, DownloadCallback callback) {
        downloadToDir(url, AppDirs.getDownloadDir(), false, callback);
    }

    public void downloadToDir(String url, String toDirPath, boolean reDownload, DownloadListener callback) {
        String fileName = UriUtil.getFileNameFromPath(url);
        startTask(url, new File(toDirPath), fileName, callback);
    }

    /**
     * Returns 101 on the first call, because 0 is first raised to 100 and then incremented, and
     * counts up from there. When the increment reaches Integer.MAX_VALUE the counter restarts at
     * 100, so every value stays at 100 or above.
     */
    public final int nextTaskId() {
        if (taskIdCounter == 0) {
            taskIdCounter = 100;
        }
        if (++taskIdCounter >= Integer.MAX_VALUE) {
            taskIdCounter = 100;
        }
        return taskIdCounter;
    }

    public int downloadResource(String loadUrl, DownloadListener listener) {
        // The file name comes from the original URL, while the download itself uses the URL
        // rewritten by compressImage.
        String url = HostUrlManager.compressImage(loadUrl);
        String fileName = UriUtil.getFileNameFromPath(loadUrl);
        int priority = nextTaskId();
        return enqueueTask(url, AppDirs.getGoodsDir(), fileName, "", priority, listener);
    }

    public abstract static class DownloadCallback extends DownloadListener2 {
        public void onStart() {
            // Do nothing.
        }

        public abstract void onSuccess(File file, String fileName);

        public abstract void onFailure(@Nullable Throwable throwable);

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            onStart();
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, 
                             @NonNull EndCause cause, 
                             @Nullable Exception realCause
                             ) {
            // COMPLETED reports the saved file and its name. CANCELED without a cause gets a
            // CancellationException, and any other cause without an exception becomes an Exception
            // naming the cause, so onFailure always receives a non-null Throwable.
            switch (cause) {
                case COMPLETED:
                    onSuccess(task.getFile(), task.getFilename());
                    break;
                case CANCELED:
                    if (null == realCause) {
                        realCause = new CancellationException("download canceled");
                    }
                    onFailure(realCause);
                    break;
                default:
                    if (null == realCause) {
                        realCause = new Exception("download failed: " + cause);
                    }
                    onFailure(realCause);
                    break;
            }
        }
    }

    public final boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * 以低优先级下载到指定目录
     */
    public int enqueueFileTask(String downLoadUrl, String fileDir, String fileName, Object tag, DownloadListener listener) {
        // Same as enqueueTask, but with the fixed priority 1, the lowest value used in this class.
        if (!isValidUrl(downLoadUrl)) return 0;
        DownloadTask task = new DownloadTask.Builder(downLoadUrl, fileDir, fileName)
                .setConnectionCount(1)
                .setPriority(PRIORITY_LOW)
                .build();
        task.setTag(tag);
        task.enqueue(listener);
        return task.getId();
    }

}

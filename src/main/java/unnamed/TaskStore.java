/*
 * Contract for a store of download tasks, looked up both by DownloadTask2 and by integer request
 * id. It maps URLs to paths, records per-chunk progress, and tracks each task's pause, resume,
 * cancel, error and completion. Lookup and removal can throw StoreException, and chunk writes can
 * throw IOException.
 */
package unnamed;

import break_.StoreException;

import java.io.IOException;

public interface TaskStore {

    int getRequestId(DownloadTask2 task);

    boolean isRunning();

    String getPathFor(String url);

    DownloadInfo putTask(DownloadTask2 task, DownloadInfo info);

    DownloadInfo getTask(DownloadTask2 task) throws StoreException;

    boolean removeTask(DownloadInfo info) throws StoreException;

    boolean hasTask(int requestId);

    void writeChunk(DownloadInfo info, int chunkIndex, long progress) throws IOException;

    void cancelTask(int requestId);

    DownloadInfo getTaskById(int requestId);

    void onTaskError(int taskId, DownloadStatus cause, Exception e);

    boolean isPaused(int taskId);

    void resumeTask(int taskId);

    boolean isCompleted(int taskId);

    DownloadInfo findTask(int requestId);
}

/*
 * Describes one download for the OkDownload engine. The constructor resolves a URL and target Uri
 * into a parent directory, an optional filename and a provided path, then registers the task to
 * obtain its id. The nested Builder gathers buffer sizes, headers, tags and priority with defaults
 * before calling that constructor, and TaskSnapshot copies a task's identity fields under a given
 * id. enqueue and cancel both work on the shared OkDownload dispatcher under its monitor, raising
 * operationCount before and lowering it after each operation.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.IdentifiedTask;
import com.liulishuo.okdownload.DownloadListener;

public class DownloadTask2 extends IdentifiedTask implements Comparable {
    public final int bufferSize;
    public final boolean autoCallbackToUi;
    public DownloadInfo breakpointInfo;
    public final boolean pathAsDirectory;
    /**
     * Created at zero in the constructor and never reassigned.
     */
    public final AtomicLong totalLength;
    public final boolean preAllocate;
    public final Map<String, List<String>> headers;
    /**
     * Set by the constructor when a filename is known up front, otherwise filled lazily by
     * getTargetFile.
     */
    public File targetFile;
    public final Integer progressIntervalMillis;
    public String extraInfo;

    /**
     * Written by enqueue before the call is scheduled; volatile so the write is visible to
     * whichever thread reads it later.
     */
    public volatile DownloadListener listener;
    public final int flushBufferSize;
    public final int flushIntervalMillis;
    public final int priority;
    public final boolean ignoreMediaStore;

    public final Boolean filenameFromResponse;
    public final int readBufferSize;
    public final int taskId;
    public final int connectionCount;
    public final Uri uri;
    public final String url;
    /**
     * The provided path: parentFile joined with the filename, or parentFile itself when no
     * filename was resolved.
     */
    public final File file;
    /**
     * Holds the filename; its value is null when no name was resolved at construction, and
     * getTargetFile and getFilename both read it.
     */
    public final NetworkDownloadHelper.StringKey filenameHolder;
    public final File parentFile;
    public Map<Class, Object> tags;

    public static String getUrlOf(final DownloadTask2 task) {
        return task.url;
    }

    public static File getFileOf(final DownloadTask2 task) {
        return task.file;
    }

    /**
     * operationCount is raised before taking the dispatcher lock and lowered after releasing it,
     * so it counts operations in progress; promoteCalls runs only after the lock is released and
     * the count is restored.
     */
    public void cancel() {
        OkDownload cacheManager = OkDownload.with();
        cacheManager.dispatcher.operationCount.incrementAndGet();
        synchronized (cacheManager.dispatcher) {
            ArrayList<DownloadCall2> calls = new ArrayList<>();
            final ArrayList<DownloadCall2> readyCalls = new ArrayList<>();
            // The finally block passes both lists to handleCanceledCalls even when
            // findCallsToCancel throws, so anything collected before the failure is still handled.
            try {
                cacheManager.dispatcher.findCallsToCancel(this, calls, readyCalls);
            } finally {
                cacheManager.dispatcher.handleCanceledCalls(calls, readyCalls);
            }
            final int size = calls.size();
            final int size1 = readyCalls.size();
        }
        cacheManager.dispatcher.operationCount.decrementAndGet();
        cacheManager.dispatcher.promoteCalls();
    }

    /**
     * Stores the listener first, so even a task the dispatcher reports as already completed or
     * conflicting gets its listener replaced, although no call is created for it.
     */
    public void enqueue(DownloadListener ex) {
        this.listener = ex;
        OkDownload cacheManager = OkDownload.with();
        cacheManager.dispatcher.operationCount.incrementAndGet();
        synchronized (cacheManager.dispatcher) {
            Objects.toString(this);
            if (cacheManager.dispatcher.isAlreadyCompleted(this)) {

            } else if (cacheManager.dispatcher.isConflicting(this)) {
            } else {
                // Size is taken before insertion so readyCalls is re-sorted only when this call
                // was actually added to it.
                int originSize = cacheManager.dispatcher.readyCalls.size();
                // Java monitors are re-entrant, so locking the dispatcher again inside the outer
                // block cannot deadlock.
                synchronized (cacheManager.dispatcher) {
                    final TaskStore taskStore = cacheManager.dispatcher.taskStore;
                    final DownloadCall2 call = new DownloadCall2(this, true, new ArrayList<>(), taskStore);
                    // A free running slot starts the call at once on the executor; otherwise it
                    // waits in readyCalls. Example: maxRunningCount 5 with 5 calls running sends
                    // the new call to readyCalls.
                    if (cacheManager.dispatcher.runningCount() < cacheManager.dispatcher.maxRunningCount) {
                        cacheManager.dispatcher.runningCalls.add(call);
                        cacheManager.dispatcher.getExecutor().execute(call);
                    } else {
                        cacheManager.dispatcher.readyCalls.add(call);
                    }
                }
                if (originSize != cacheManager.dispatcher.readyCalls.size()) {
                    Collections.sort(cacheManager.dispatcher.readyCalls);
                }
            }
        }
        cacheManager.dispatcher.operationCount.decrementAndGet();
    }

    /**
     * Returns null while no filename is known. Otherwise it builds parentFile/filename once and
     * caches it, so a name placed into filenameHolder later is picked up on the first call after
     * that, but a cached file is never rebuilt.
     */
    public File getTargetFile() {
        if (filenameHolder.value == null) return null;
        if (this.targetFile == null) {
            targetFile = new File(parentFile, filenameHolder.value);
        }
        return targetFile;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    public int getFlushBufferSize() {
        return flushBufferSize;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getReadBufferSize() {
        return readBufferSize;
    }

    /**
     * For a file Uri, the path acts as a directory or as the full file path depending on
     * filenameFromResponse, whether the path exists and whether a filename was passed; conflicting
     * combinations throw IllegalArgumentException. Example: a file Uri /sdcard/dl/a.apk that does
     * not exist, with no filename and filenameFromResponse null, gives filename a.apk, parentFile
     * /sdcard/dl and file /sdcard/dl/a.apk.
     */
    public DownloadTask2(String url, Uri uri, int priority, int readBufferSize, int flushBufferSize, int bufferSize, int connectionCount, boolean autoCallbackToUi, int flushIntervalMillis, Map<String, List<String>> headers, String filename, boolean ignoreMediaStore, boolean preAllocate, Boolean filenameFromResponse, Integer progressIntervalMillis, Boolean extraFlag, Map<Class, Object> tags) {
        this.url = url;
        this.uri = uri;
        this.priority = priority;
        this.readBufferSize = readBufferSize;
        this.flushBufferSize = flushBufferSize;
        this.connectionCount = connectionCount;
        this.flushIntervalMillis = flushIntervalMillis;
        this.autoCallbackToUi = autoCallbackToUi;
        this.bufferSize = bufferSize;
        this.headers = headers;

        this.totalLength = new AtomicLong();
        this.ignoreMediaStore = ignoreMediaStore;
        this.preAllocate = preAllocate;
        this.progressIntervalMillis = progressIntervalMillis;
        this.filenameFromResponse = filenameFromResponse;
        this.tags = tags;

        final boolean isFile;
        if (Util.isUriFileScheme(uri)) {
            isFile = true;
        } else {
            isFile = false;
        }

        File parentFile;
        Boolean pathAsDirectory;
        if (isFile) {
            final File providedPathFile = new File(uri.getPath());
            
            // filenameFromResponse参数传入
            if (filenameFromResponse != null) {
                // Server-named case: the path must not be an existing file. It becomes the
                // directory, and any filename passed in is dropped so that the name stays unknown.
                if (filenameFromResponse) {
                    
                    // 如果需要服务器设置名称，则providedPathFile不能为文件
                    if (providedPathFile.exists() && providedPathFile.isFile()) {
                        throw new IllegalArgumentException("If you want filename from response please make sure you "
                                + "provide path is directory " + providedPathFile.getPath());
                    }

                    // 如果filename参数存在，则忽略它，文件名由服务器返回
                    //noinspection ConstantConditions
                    if (!Util.isEmpty(filename)) {
                        pathAsDirectory = true;
                        parentFile = providedPathFile;
                        filename = null;
                    } else {
                        pathAsDirectory = true;
                        parentFile = providedPathFile;
                    }
                } else {
                    
                    // 如果不需要服务器设置名称，则providedPathFile必须为文件或者路径不存在
                    if (providedPathFile.exists() && providedPathFile.isDirectory() && Util.isEmpty(filename)) {
                        // 如果providedPathFile是文件夹
                        throw new IllegalArgumentException("If you don't want filename from response please make sure "
                                + "you have already provided valid filename or not directory path "
                                + providedPathFile.getPath());
                    }

                    // Caller-named case: with no filename, the last path segment becomes the
                    // filename and its parent the directory; with a filename, the path itself is
                    // treated as the directory that file goes into.
                    if (Util.isEmpty(filename)) {
                        pathAsDirectory = false;
                        filename = providedPathFile.getName();
                        parentFile = Util.getParentFile(providedPathFile);
                    } else {
                        pathAsDirectory = false;
                        parentFile = providedPathFile;
                    }
                }
            } else if (providedPathFile.exists() && providedPathFile.isDirectory()) {
                // 路径存在且是文件夹
                pathAsDirectory = true;
                // filenameFromResponse unspecified and the path is an existing directory: the
                // filename stays as passed, and an empty one leaves the name unknown.
                parentFile = providedPathFile;
            } else {
                pathAsDirectory = false;
                // An existing non-directory is taken as the target file, and a passed filename
                // must equal its name. Example: path /d/a.apk with filename b.apk throws; with
                // a.apk or no filename it resolves to parent /d and name a.apk.
                if (providedPathFile.exists()) {
                    // 路径存在，则必须是文件
                    if (Util.isEmpty(filename)) {
                        filename = providedPathFile.getName();
                        parentFile = Util.getParentFile(providedPathFile);
                    } else {
                        if (!providedPathFile.getName().equals(filename)) {
                            throw new IllegalArgumentException("Uri already provided filename!");
                        }
                        //noinspection ConstantConditions
                        parentFile = Util.getParentFile(providedPathFile);
                    }
                } else {
                    // 路径不存在，则是一个文件
                    if (Util.isEmpty(filename)) {
                        filename = providedPathFile.getName();
                        parentFile = Util.getParentFile(providedPathFile);
                    } else {
                        // The path does not exist and a filename was passed, so the path is used
                        // as the directory that named file goes into.
                        parentFile = new File(uri.getPath());
                    }
                }
            }
        } else {
            pathAsDirectory = false;
            // Non-file schemes, such as content Uris, use the Uri path as parentFile and never
            // treat it as a directory.
            parentFile = new File(uri.getPath());
        }

        this.pathAsDirectory = pathAsDirectory;
        this.parentFile = parentFile;

        // No filename resolved: filenameHolder stays empty and file points at the directory, so
        // getTargetFile returns null until a name arrives.
        if (Util.isEmpty(filename)) {
            this.filenameHolder = new NetworkDownloadHelper.StringKey();
            //noinspection ConstantConditions
            this.file = this.parentFile;
        } else {
            this.filenameHolder = new NetworkDownloadHelper.StringKey(filename);
            this.file = new File(parentFile, filename);
            this.targetFile = this.file;
        }
        // Runs last, so the id store receives a task whose url, file and filename are already set.
        this.taskId = OkDownload.with().getTaskIdStore().findOrCreateId(this);
    }

    @Override
    public int compareTo(Object another) {
        // Orders by descending priority. Example: this=1 and other=5 gives 4, so in an ascending
        // sort the higher-priority other comes first.
        return ((DownloadTask2) another).priority - priority;
    }

    @Override
    public File getProvidedPathFile() {
        return file;
    }

    @Override
    public String getFilename() {
        return this.filenameHolder.value;
    }

    @Override
    public File getParentFile() {
        return parentFile;
    }

    @Override
    public int getId() {
        return this.taskId;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the superclass says so, when the ids match, or when compareIgnoreId accepts
        // the other task. Any object that is not a DownloadTask2 and not equal by the superclass
        // is unequal.
        boolean result = super.equals(o);
        if (result) return true;

        if (o instanceof DownloadTask2) {
            final DownloadTask2 other = (DownloadTask2) o;
            return other.taskId == this.taskId || compareIgnoreId(other);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the concatenated url, file path and filename; a missing filename contributes the
        // text null.
        return (this.url + this.file.toString() + this.filenameHolder.value).hashCode();
    }

    @Override
    public String toString() {
        // Example with id 7, parent /d and filename a.apk: the superclass text followed by @7@,
        // the url, then @/d/a.apk.
        return super.toString() + "@" + taskId + "@" + url + "@" + parentFile.toString() + "/" + filenameHolder.value;
    }

    /**
     * Fetches breakpoint info for this id from the shared info store once and caches it. A null
     * result is not cached, so the store is queried again on the next call.
     */
    public DownloadInfo getBreakpointInfo() {
        if (breakpointInfo == null) {
            breakpointInfo = OkDownload.with().infoStore.getInfo(this.taskId);
        }
        return breakpointInfo;
    }


    /**
     * Copies a task's url, parent, provided file and current filename under an explicit id. The
     * filename is read once here, so a name resolved on the task afterwards does not appear in the
     * snapshot.
     */
    public static class TaskSnapshot extends IdentifiedTask {
        public final String url;
        public final File parentFile;
        public final File file;
        public final int taskId;
        public final String filename;

        public TaskSnapshot(final int id, final DownloadTask2 task) {
            this.taskId = id;
            this.url = DownloadTask2.getUrlOf(task);
            this.parentFile = task.getParentFile();
            this.file = DownloadTask2.getFileOf(task);
            this.filename = task.getFilename();
        }

        @Override
        public File getProvidedPathFile() {
            return this.file;
        }

        @Override
        public String getFilename() {
            return this.filename;
        }

        @Override
        public File getParentFile() {
            return parentFile;
        }

        @Override
        public int getId() {
            return taskId;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }


    /**
     * Defaults: 4096-byte read buffer, 16384-byte flush buffer, 65536-byte buffer, connection
     * count 2000, 3000 ms flush interval, UI callbacks on and media store ignored.
     */
    public static class Builder {
        public final String url;
        public final Uri uri;
        public String filename;
        public int readBufferSize = 4096;
        public int flushBufferSize = 16384;
        public int bufferSize = 65536;
        public int connectionCount = 2000;
        public Integer minIntervalMillis;
        public volatile Map<String, List<String>> headers;
        public boolean autoCallbackToUi = true;
        public int priority;
        public int flushIntervalMillis = 3000;
        public boolean ignoreMediaStore = true;
        public Boolean filenameFromResponse;
        public Map<Class, Object> tags;

        /**
         * For a content Uri the filename is prefilled through Util.getFilenameFromContentUri; for
         * other Uris it stays null.
         */
        public Builder(String url, Uri uri) {
            this.url = url;
            this.uri = uri;
            if (Util.isUriContentScheme(uri)) {
                this.filename = Util.getFilenameFromContentUri(uri);
            }
        }

        /**
         * Wraps the parent path in a file Uri. An empty filename sets filenameFromResponse, so the
         * task constructor then requires that the path is not an existing file and leaves the name
         * unresolved.
         */
        public Builder(String url, String parentPathForResponse, String filename) {
            this(url, Uri.fromFile(new File(parentPathForResponse)));
            if (Util.isEmpty(filename)) {
                this.filenameFromResponse = true;
            } else {
                this.filename = filename;
            }
        }

        public Builder setReadBufferSize(int readBufferSize) {
            // Zero is accepted; only negative values throw, and the other size setters follow the
            // same rule.
            if (readBufferSize < 0) throw new IllegalArgumentException("Value must be positive!");
            this.readBufferSize = readBufferSize;
            return this;
        }

        public Builder setFlushBufferSize(int flushBufferSize) {
            if (flushBufferSize < 0) throw new IllegalArgumentException("Value must be positive!");
            this.flushBufferSize = flushBufferSize;
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            if (bufferSize < 0) throw new IllegalArgumentException("Value must be positive!");
            this.bufferSize = bufferSize;
            return this;
        }

        public Builder setConnectionCount(int connectionCount) {
            if (connectionCount < 0) throw new IllegalArgumentException("Value must be positive!");
            this.connectionCount = connectionCount;
            return this;
        }

        public Builder setMinIntervalMillisCallbackProcess(int minIntervalMillis) {
            this.minIntervalMillis = minIntervalMillis;
            return this;
        }

        /**
         * Synchronized so concurrent calls do not race on creating the map or a value list. Each
         * key keeps all its values in insertion order, duplicates included. Once the map exists,
         * build hands the same map object to the task, so headers added afterwards appear there
         * too.
         */
        public synchronized void addHeader(String key, String value) {
            if (headers == null) {
                headers = new HashMap<>();
            }

            List<String> valueList = headers.get(key);
            if (valueList == null) {
                valueList = new ArrayList<>();
                headers.put(key, valueList);
            }

            valueList.add(value);
        }

        /**
         * Keeps one tag per class: a second value under the same class replaces the first.
         */
        public <T> void addTag(Class c, T value) {
            if (tags == null) {
                tags = new HashMap<>();
            }
            tags.put(c, value);
        }

        public Builder setAutoCallbackToUI(boolean autoCallbackToUI) {
            this.autoCallbackToUi = autoCallbackToUI;
            return this;
        }

        public Builder setFlushIntervalMillis(int flushIntervalMillis) {
            this.flushIntervalMillis = flushIntervalMillis;
            return this;
        }

        public Builder setIgnoreMediaStore(boolean ignoreMediaStore) {
            this.ignoreMediaStore = ignoreMediaStore;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public DownloadTask2 build() {
            // Preallocation is always off and the extra flag is always null here;
            // minIntervalMillis becomes the task's progressIntervalMillis, and all path checks
            // happen in the task constructor.
            return new DownloadTask2(url, uri, priority, readBufferSize, flushBufferSize, bufferSize, connectionCount, autoCallbackToUi, flushIntervalMillis, headers, filename, ignoreMediaStore, false, filenameFromResponse, minIntervalMillis, null, tags);
        }
    }

}

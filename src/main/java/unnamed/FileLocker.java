/*
 * Serializes access to a file across threads and processes by holding an exclusive lock on a
 * sibling ".LOCK" file. obtainLock first claims the lock path in a process-wide set, so a second
 * thread in the same process fails at once. It then blocks on the channel lock, which waits for
 * other processes. Each successful obtainLock must be paired with one unlock, which releases the
 * lock, closes the file and frees the path for reuse.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 文件锁
 *
 */
public final class FileLocker {
    /**
     * Paths locked by this process. Because the set is synchronized, add works as an atomic
     * check-and-claim between threads.
     */
    public static final Set<String> LOCKED_PATHS = Collections.synchronizedSet(new HashSet<String>());
    public Context context;
    /**
     * 文件锁file.lock
     */
    public RandomAccessFile lockFile;
    /**
     * 文件锁路径file.lock
     */
    public String lockPath;
    /**
     * 文件锁
     */
    public FileLock fileLock;

    public FileLocker(Context context) {
        this.context = context;
    }

    /**
     * 进程间文件加锁
     * 线程安全
     *
     * @throws IOException
     */
    public static FileLocker obtainLock(Context context, File filePath) throws IOException {
        AppLogger.debug("Locking: " + filePath.getAbsolutePath());
        final String abs = filePath.getAbsolutePath() + ".LOCK";
        File lock = new File(abs);
        if (!lock.exists()) {
            lock.getParentFile().mkdirs();
            lock.createNewFile();
        }
        // add returns false when another FileLocker in this process already holds the path, so the
        // call fails instead of waiting.
        boolean success = LOCKED_PATHS.add(abs);
        if (!success) {// 线程间同步检查
            throw new IOException("abtain lock failure");
        }
        FileLocker locker = new FileLocker(context);
        locker.lockPath = abs;
        try {
            locker.lockFile = new RandomAccessFile(lock, "rw");
            // Blocks until no other process holds the lock on this file.
            locker.fileLock = locker.lockFile.getChannel().lock();
            AppLogger.debug("Locked: " + abs + " :" + locker.fileLock);
        } finally {
            // fileLock is still null only if opening or locking threw. In that case the file is
            // closed and the path released before the exception propagates, so a later attempt can
            // claim the path.
            if (locker.fileLock == null) {// 文件锁不成功，释放缓存
                if (locker.lockFile != null) {
                    FileUtils.closeQuietly(locker.lockFile);
                }
                LOCKED_PATHS.remove(locker.lockPath);
            }
        }
        return locker;
    }

    /**
     * 释放加锁
     */
    public void unlock() {
        AppLogger.debug("unLock: " + fileLock);
        if (fileLock != null && fileLock.isValid()) {
            try {
                fileLock.release();
            } catch (IOException e) {
                // we're finished ,don't care
            }
            fileLock = null;
        }
        if (lockFile != null) {
            FileUtils.closeQuietly(lockFile);
        }
        // The path is removed last, so the next obtainLock in this process can claim it only after
        // the lock is released.
        LOCKED_PATHS.remove(lockPath);
    }
}

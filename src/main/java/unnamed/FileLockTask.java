/*
 * Runs a callback while a file lock is held: run obtains the lock through FileLocker, calls
 * onReady and then onLocked on the calling thread, and releases the lock in a finally block.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public abstract class FileLockTask implements Runnable {
    public Context context;
    public File lockFile;
    public Runnable onReady;

    public FileLockTask(Context context, File lockFile) {
        this.context = context;
        this.lockFile = lockFile;
    }

    /**
     * Runs the given runnable under the lock at once; a null runnable still takes and releases the
     * lock.
     */
    public static void runLocked(Context context, File lockFile, final Runnable runnable) {
        new FileLockTask(context, lockFile) {
            @Override
            public void onLocked(Context context) {
                if (runnable != null)
                    runnable.run();
            }
        }.run();
    }

    @Override
    public final void run() {
        FileLocker lock = null;
        try {
            // A null lock file falls back to default_locker in the app's files directory, and the
            // field keeps it for later runs.
            if (lockFile == null)
                lockFile = new File(context.getFilesDir(), "default_locker");
            lock = FileLocker.obtainLock(context, lockFile);

            if (onReady != null) onReady.run();

            onLocked(context);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (lock != null) lock.unlock();
        }
    }

    public abstract void onLocked(Context context);
}

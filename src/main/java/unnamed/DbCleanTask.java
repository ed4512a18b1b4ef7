/*
 * Checks a named database's size on a background run; past MessageStorageConfig.maxFileSize it
 * builds three DbManager tasks from JobStatusQuery, MessageCountJob and TrimMessagesJob, chains
 * them with setNext, and queues the chain, otherwise it only logs.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class DbCleanTask implements Runnable {

    public String dbName;
    public WeakReference<Context> contextRef;

    public DbCleanTask(String databaseName, WeakReference<Context> ctx) {
        this.dbName = databaseName;
        this.contextRef = ctx;
    }

    @Override
    public void run() {
        // Does nothing when no reference was given or the context has been garbage collected.
        if (contextRef == null) return;
        Context context = contextRef.get();
        if (context == null) return;

        if (DbSizeUtils.getSize(dbName) > MessageStorageConfig.maxFileSize) {
            DbManager.Task batchDelete = JobStatusQuery.buildDeleteUploadedQuery(dbName);
            DbManager.Task countTask = MessageCountJob.createCountJob(dbName);
            batchDelete.setNext(countTask);
            // The trim task is created with the context, the database name and 1000.
            countTask.setNext(TrimMessagesJob.create(context, dbName, 1000));

            // Only the head of the chain is added; the other two tasks are reached through
            // setNext.
            DbManager.getInstance(context)
                    .addTask(batchDelete);
        } else {
            AppLogger.log("=====> do not need clean db");
        }
    }
}

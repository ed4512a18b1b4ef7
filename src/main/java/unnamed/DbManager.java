package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DbManager {
    /**
     * Held in a volatile field so the double-checked locking in getInstance publishes a fully
     * built manager to other threads.
     */
    public volatile static DbManager instance = null;

    /**
     * Must be set before runTask or addTask is called, or they throw IllegalStateException; it
     * builds one DatabaseHelper per database path.
     */
    public ViewCreator dbHelperFactory;
    /**
     * Caches one helper per database path; every read and insert synchronizes on this map so two
     * threads never create two helpers for the same path.
     */
    public final HashMap<String, DatabaseHelper> dbHelpers = new HashMap<>();
    /**
     * One worker thread with an unbounded queue, so submitted tasks and batches run one at a time,
     * in the order they were submitted.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public Context context;
    /**
     * Tasks queued by addTask wait here until the delayed flush job dispatches them; access is
     * guarded by this list's own monitor.
     */
    public final ArrayList<Task> pendingTasks = new ArrayList<>();

    public DbManager(Context context) {
        this.context = context;
    }

    /**
     * Only the context passed on the first call is kept; contexts passed on later calls are
     * ignored.
     */
    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Binds the task to its path's helper and submits it at once, skipping the pending queue; if
     * the executor is shut down the task is silently dropped.
     */
    public void runTask(final Task task) {
        if (task == null) {
            return;
        }
        if (dbHelperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        }
        String path = task.getPath();
        DatabaseHelper helper = null;
        synchronized (this.dbHelpers) {
            helper = dbHelpers.get(path);
            if (helper == null) {
                helper = dbHelperFactory.create(context, path);
                dbHelpers.put(path, helper);
            }
        }
        if(!executor.isShutdown()){
            task.bind(helper, context);
            post(task);
        }

    }

    /**
     * Reads under the lock, then checks again inside a second locked block before creating, so a
     * helper made by another thread in between is reused rather than replaced.
     */
    public final DatabaseHelper getDbHelper(String path) {
        DatabaseHelper helper;
        synchronized (dbHelpers) {
            helper = dbHelpers.get(path);
        }
        if (helper == null) {
            synchronized (dbHelpers) {
                helper = dbHelpers.get(path);
                if (helper == null) {
                    helper = dbHelperFactory.create(context, path);
                    dbHelpers.put(path, helper);
                }
            }
        }
        return helper;
    }
    public String getDbName(String path) {
        return getDbHelper(path).getTableName();
    }

    /**
     * Same binding as runTask, but the task is queued for the delayed flush instead of being
     * submitted, which lets several small writes share one transaction.
     */
    public void addTask(final Task task) {
        if (task == null) {
            return;
        }
        if (dbHelperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        }
        String path = task.getPath();
        DatabaseHelper helper = null;
        synchronized (this.dbHelpers) {
            helper = dbHelpers.get(path);
            if (helper == null) {
                helper = dbHelperFactory.create(context, path);
                dbHelpers.put(path, helper);
            }
        }
        if(!executor.isShutdown()) {
            task.bind(helper, context);
            synchronized (pendingTasks) {
                pendingTasks.add(task);
                // A flush is scheduled on every add, while the pending lock is held.
                scheduleFlush();
            }
        }
    }


    public final void scheduleFlush() {

        // The delay comes from the config value StatDataProcessFrequency, defaulting to 5 when it
        // is not set.
        TimedJobManager.getInstance(context).scheduleJobDelayed(new TimedJobManager.TimedJob() {
            @Override
            public String getKey() {
                return "100957";
            }

            @Override
            public void run() {
                // The pending lock is held for the whole dispatch, so addTask callers block until
                // the list is cleared. A single task goes through runTask, which rebinds and posts
                // it. Two or more go through runBatch: tasks on paths A, A, B become two batches,
                // one with two tasks and one with one.
                synchronized (pendingTasks) {
                    if(pendingTasks.size()>0){
                        if (pendingTasks.size() > 1) {
                            runBatch(pendingTasks);
                        } else {
                            runTask(pendingTasks.get(0));
                        }
                        pendingTasks.clear();
                        System.gc();
                    }
                }
            }
        }, OcConfigStore.getInstance(context).getOcInt(ConfigKey.StatDataProcessFrequency.getKey(),5));
    }

    /**
     * Unlike runBatch's direct execute calls, this quietly skips the task once the executor is
     * shut down.
     */
    public void post(Runnable r) {
        if(!executor.isShutdown()){
            executor.execute(r);
        }
    }

    // Groups the tasks by database path and runs each group as one batch
    public void runBatch(ArrayList<Task> pendingTasks) {
        if (dbHelperFactory == null) {
            throw new IllegalStateException("should exec setDbHelperFactory method first!");
        }

        HashMap<String, ArrayList<Task>> groups = new HashMap<>();
        if(!executor.isShutdown()) {
            // Tasks whose binding is incomplete are bound again first, so every grouped task
            // carries a helper for its path.
            for (Task task : pendingTasks) {
                if (task.isInvalid()) {
                    task.bind(getDbHelper(task.getPath()), context);
                }
                ArrayList<Task> list = groups.get(task.getPath());
                if (list == null) {
                    list = new ArrayList<>();
                    groups.put(task.getPath(), list);
                }
                list.add(task);
            }
            Set<String> keys = groups.keySet();
            // HashMap key order is unspecified, so groups for different paths may be submitted in
            // any order; inside one group the original order is kept.
            for (String path : keys) {
                ArrayList<Task> tasks = groups.get(path);
                if (tasks != null && tasks.size() > 0) {
                    BatchTask batchTask = new BatchTask(path, tasks);
                    // The batch borrows the first task's helper; all tasks in the group share the
                    // path, so they share the cached helper.
                    batchTask.bind(tasks.get(0).dbHelper, context);
                    executor.execute(batchTask);
                }
            }

        }
    }

    /**
     * Runs several tasks on one database inside a single transaction opened by the inherited run
     * method.
     */
    public static class BatchTask extends Task {
        public ArrayList<Task> tasks = new ArrayList<>();

        public BatchTask(String path, ArrayList<Task> tasks) {
            super(path);
            this.tasks.addAll(tasks);
        }

        @Override
        public final void finish(Context context) {
            // The batch's own chain runs first, then each member's finish, so every member still
            // hands off to its next task and gets onFinish.
            super.finish(context);
            for (Task t : tasks) {
                if (t != null) {
                    t.finish(context);
                }
            }
        }

        @Override
        public void execute(Context context, SQLiteDatabase db) {
            for (Task t : tasks) {
                if (t != null ) {
                    // An exception from any member propagates to run, which skips the rest, leaves
                    // the transaction unmarked and so rolls back the whole batch.
                    t.execute(context, db);
                }
            }
        }
    }

    /**
     * Unit of database work; run opens the database under a per-path file lock, wraps execute in a
     * transaction, closes the helper and then calls finish.
     */
    public static abstract class Task implements Runnable {

        public DatabaseHelper dbHelper = null;
        public String tableName;
        public Random random = new Random();
        public int retryCount = 0;
        public WeakReference<Context> contextRef;
        public String path;
        /**
         * Optional follow-up task queued through the manager when this one finishes.
         */
        public Task nextTask;

        public Task(String path) {
            this.path = path;

        }

        public boolean isInvalid() {
            // True until bind has run, and also when the helper reported an empty table name.
            return dbHelper == null || TextUtils.isEmpty(tableName) || contextRef == null;
        }

        public abstract void execute(Context context, SQLiteDatabase db);

        public SQLiteDatabase getDatabase() {
            // Writes need a writable handle; QueryTask overrides this to use a readable one.
            return dbHelper.getWritableDatabase();
        }

        // Subclasses may override to hand data on to the next task
        public Object getPayload() {
            return null;
        }

        public String getPath() {
            return path;
        }

        public void finish(Context context) {
            final Task next;
            // The next task is queued before this task's onFinish runs, and it is queued whether
            // or not execute succeeded.
            if ((next = nextTask) != null) {
                next.requeue(context, getPayload());
            }
            onFinish(context);
        }


        public void requeue(Context context, Object payload) {
            // The default ignores the payload and sends this task through addTask, so it waits for
            // the next delayed flush instead of running at once.
            DbManager.getInstance(context).addTask(this);
        }

        public void onFinish(Context context) {
        }

        @Override
        public final void run() {

            Context ctx;
            // If the context has been collected, the task is unbound or the path is empty, nothing
            // runs and finish is never called, so any chained task is lost.
            if (contextRef != null && (ctx = contextRef.get()) != null && ctx.getFilesDir() != null && dbHelper != null && !TextUtils.isEmpty(path)) {
                File dbFile = new File(path);
                // The lock file sits in the database's directory and is named by a short MD5 of
                // its absolute path, so every task on the same path uses the same lock file.
                FileLockTask.runLocked(ctx, new File(dbFile.getParentFile(), Md5Utils.md5Short(dbFile.getAbsolutePath())), new Runnable() {
                    @Override
                    public void run() {
                        SQLiteDatabase db = null;
                        try {
                            db = getDatabase();
                            if (db != null && db.isOpen()) {
                                db.beginTransaction();
                                execute(ctx, db);
                                // Reached only when execute returns normally; otherwise
                                // endTransaction in the finally block rolls the work back.
                                db.setTransactionSuccessful();
                            }
                        } catch (Exception e) {
                            AppLogger.logException(e);
                        } finally {
                            try {
                                if (db != null) {
                                    db.endTransaction();
                                }
                                if (dbHelper != null) {
                                    // The helper is closed after every task, so each run reopens
                                    // the database.
                                    dbHelper.close();
                                }
                            } catch (Exception e) {
                                AppLogger.logException(e);
                            }
                            // Called inside the lock, after the database is closed, on both
                            // success and failure.
                            finish(ctx);
                        }
                    }
                });
            }
        }

        public void bind(DatabaseHelper helper, Context context) {
            dbHelper = helper;
            tableName = helper.getTableName();
            // A weak reference keeps a queued task from holding the context alive; the table name
            // is copied at bind time.
            contextRef = new WeakReference(context);
        }

        public void setNext(Task next) {
            nextTask = next;
        }
    }

    public static class InsertTask extends Task {
        public ContentValues values;

        public InsertTask(String path, ContentValues values) {
            super(path);
            this.values = values;
        }

        @Override
        public void execute(Context context, SQLiteDatabase db) {
            // SQLiteDatabase.insert reports a failure by returning -1 rather than throwing, so a
            // failed insert still counts as success for the transaction.
            db.insert(tableName, null, values);
        }
    }

    public static class DeleteTask extends Task {
        public String whereClause;
        public String[] whereArgs;

        public DeleteTask(String path, String whereClause, String[] whereArgs) {
            super(path);
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;
        }

        @Override
        public void execute(Context context, SQLiteDatabase db) {
            // A null whereClause deletes every row of the bound table.
            db.delete(tableName, whereClause, whereArgs);
        }
    }

    public static abstract class QueryTask<T> extends Task {
        public List<T> results = new ArrayList<>();
        public List<String> columns;
        public String selection;
        public String[] selectionArgs;
        public String groupBy;
        public String having;
        public String orderBy;
        /**
         * Zero or below means no limit; 20 is passed to the query as the string "20".
         */
        public int limit;

        public QueryTask(String path, List<String> columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, int limit) {
            super(path);
            this.columns = columns;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            this.groupBy = groupBy;
            this.having = having;
            this.orderBy = orderBy;
            this.limit = limit;
        }

        @Override
        public SQLiteDatabase getDatabase() {
            return dbHelper.getReadableDatabase();
        }

        @Override
        public void execute(Context ctx, SQLiteDatabase db) {

            // Cleared so that running the same task again does not keep rows from an earlier run.
            results.clear();
            String[] args = null;

            // A null or empty column list passes a null projection, which selects all columns.
            if (columns != null && columns.size() > 0) {
                args = new String[columns.size()];
                columns.toArray(args);
            }

            Cursor cursor = db.query(tableName, args, selection, selectionArgs, groupBy, having, orderBy, limit > 0 ? String.valueOf(limit) : null);
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    do {
                        // Returning null from parseRow skips that row.
                        T t = parseRow(ctx, cursor);
                        if (t != null) {
                            results.add(t);
                        }

                    } while (cursor.moveToNext());
                } finally {
                    cursor.close();
                }

            } else if (cursor != null) {
                cursor.close();
            }
            // Called even when no rows matched, on the worker thread, while the transaction and
            // file lock are still held.
            onResults(ctx, results);

        }

        public abstract T parseRow(Context ctx, Cursor cursor);

        public abstract void onResults(Context ctx, List<T> results);
    }

}

/*
 * Owns the app's two Room databases: a SQLDatabase stored as sxsw_delete and a SQLDatabaseForever
 * stored as sxsw_forever. getDb and getDbForever build both on first use through init. init gives
 * both builders one shared open callback, then opens each for writing to switch on write-ahead
 * logging, then runs cleanupOnLowDisk. When SQLiteDiskIOException shows up on open or while
 * enabling WAL, only the -wal and -shm files next to the database are deleted, never the main
 * file. Event rows are trimmed in capped batches once countState passes 3000, and all of them are
 * wiped, then VACUUM runs, when usable space is 50 MiB or less.
 */
package com.callerex.skwy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;

import com.app.SkwyApp;
import com.callerex.skwy.db.dao.EventDao;

import java.io.File;

import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewDbManager {
    /**
     * Shared singleton, set in the static block below; the constructor is private, so this is the
     * only instance.
     */
    @NotNull public static final NewDbManager INSTANCE;
    @NotNull private static final String TAG = "NewDbManager";
    @NotNull private static final String DB_NAME_DELETE = "sxsw_delete";
    @NotNull private static final String DB_NAME_FOREVER = "sxsw_forever";
    /**
     * trimEventTableIfNeeded compares against the literal 3000, so changing this value alone does
     * not change when trimming starts.
     */
    public static final int EVENT_TABLE_SOFT_LIMIT = 3000;
    /**
     * Upper bound on rows deleted per trim call, so one call never deletes more than 500 oldest
     * pending rows.
     */
    private static final int EVENT_TABLE_TRIM_BATCH = 500;
    @Nullable
    private static SQLDatabase databaseDelete;
    @Nullable
    private static SQLDatabaseForever databaseForever;

    private NewDbManager() {}

    static {
        NewDbManager manager = new NewDbManager();
        INSTANCE = manager;
    }

    /**
     * Resolves the database through the app's database directory by name, so it works even when no
     * open handle is at hand. Used on the WAL-retry path in enableWalForDb.
     */
    private final void deleteCorruptDbFiles(String dbName) {
        File dbFile = SkwyApp.instance.getDatabasePath(dbName);
        File walFile = new File(dbFile.getPath() + "-wal");
        File shmFile = new File(dbFile.getPath() + "-shm");
        try {
            if (walFile.exists()) {
                walFile.delete();
            }
            if (shmFile.exists()) {
                shmFile.delete();
            }
            AppLogger.info(TAG, "Deleted corrupted WAL/SHM files for " + dbName);
        } catch (Exception e) {
            AppLogger.error(TAG, "Failed to delete WAL/SHM files for " + dbName + ": " + e.getMessage());
        }
    }
    /**
     * Package-private so the anonymous open callback in init can reach it through INSTANCE. Takes
     * the path from the open handle instead of a name and returns early when that path is null.
     */
    final void deleteCorruptDbFilesForDb(SupportSQLiteDatabase db) {
        try {
            String path = db.getPath();
            if (path == null) return;
            File walFile = new File(path + "-wal");
            File shmFile = new File(path + "-shm");
            if (walFile.exists()) {
                walFile.delete();
            }
            if (shmFile.exists()) {
                shmFile.delete();
            }
            AppLogger.info(TAG, "Deleted corrupted files: " + path);
        } catch (Exception e) {
            AppLogger.error(TAG, "Failed to delete corrupted files: " + e.getMessage());
        }
    }

    /**
     * getWritableDatabase is what actually opens the Room database, which also runs the onOpen
     * probe set up in init. On a disk I/O error the sidecar files are deleted and the open plus
     * WAL switch is tried exactly once more; any other exception, or a failed retry, is only
     * logged.
     */
    private final void enableWalForDb(RoomDatabase database, String dbName) {
        try {
            if (database != null) {
                SupportSQLiteOpenHelper openHelper = database.getOpenHelper();
                if (openHelper != null) {
                    SupportSQLiteDatabase db = openHelper.getWritableDatabase();
                    if (db != null) {
                        db.enableWriteAheadLogging();
                    }
                }
            }
            AppLogger.info(TAG, "WAL enabled for " + dbName);
        } catch (SQLiteDiskIOException e) {
            AppLogger.error(TAG, "SQLiteDiskIOException for " + dbName + ", deleting corrupted files: " + e.getMessage());
            this.deleteCorruptDbFiles(dbName);

            try {
                if (database != null) {
                    SupportSQLiteOpenHelper openHelper = database.getOpenHelper();
                    if (openHelper != null) {
                        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
                        if (db != null) {
                            db.enableWriteAheadLogging();
                        }
                    }
                }

                AppLogger.info(TAG, "WAL enabled for " + dbName + " after recovery");
            } catch (Exception retryError) {
                AppLogger.error(TAG, "WAL retry failed for " + dbName + ": " + retryError.getMessage());
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "Failed to enable WAL for " + dbName + ": " + e.getMessage());
        }

    }

    /**
     * Needs both fields already assigned by init; a null database is skipped inside
     * enableWalForDb.
     */
    private final void enableWalMode() {
        this.enableWalForDb(databaseDelete, DB_NAME_DELETE);
        this.enableWalForDb(databaseForever, DB_NAME_FOREVER);
    }

    /**
     * Called at the end of init, after both fields are set, so the getDb calls below return
     * without re-entering init.
     */
    public final void cleanupOnLowDisk() {
        try {
            trimEventTableIfNeeded();
            SQLiteDatabase.releaseMemory();
            long usableSpace = getUsableSpace();
            // getUsableSpace returns -1 on failure, which the 0 lower bound filters out. The upper
            // bound admits up to 52428800 bytes, which is 50 MiB: for example 52428800 / 1024 /
            // 1024 logs 50MB, while 52428801 bytes skips cleanup.
            if (0L <= usableSpace && usableSpace < 52428801L) {
                long freeMB = usableSpace / 1024L / 1024L;
                AppLogger.warn(TAG, "Low disk space: " + freeMB + "MB, cleaning up database");

                try {
                    getDb().event().deleteAll();
                    AppLogger.info(TAG, "EventTable cleaned up due to low disk");
                } catch (Exception e) {
                    AppLogger.error(TAG, "Failed to cleanup EventTable: " + e.getMessage());
                }

                try {
                    // VACUUM rewrites the database file so the pages freed by deleteAll go back to
                    // the filesystem instead of staying in the file.
                    getDb().getOpenHelper().getWritableDatabase().execSQL("VACUUM");
                    AppLogger.info(TAG, "VACUUM completed after cleanup");
                } catch (Exception e) {
                    AppLogger.error(TAG, "VACUUM failed: " + e.getMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "cleanupOnLowDisk error: " + e.getMessage());
        }

    }

    /**
     * synchronized, and Java monitors are reentrant, so the nested getDb calls that init makes
     * through cleanupOnLowDisk on the same thread do not block.
     */
    @NotNull
    public final synchronized SQLDatabase getDb() {
        // init rebuilds both databases, not just this one.
        if (databaseDelete == null) {
            this.init();
        }

        SQLDatabase database = databaseDelete;
        Intrinsics.checkNotNull(database);
        return database;
    }

    @NotNull
    public final synchronized SQLDatabaseForever getDbForever() {
        if (databaseForever == null) {
            this.init();
        }

        SQLDatabaseForever database = databaseForever;
        Intrinsics.checkNotNull(database);
        return database;
    }

    /**
     * Measures the app's files directory, not the database directory, and maps any exception to
     * -1.
     */
    public final long getUsableSpace() {
        long space;
        try {
            space = SkwyApp.instance.getFilesDir().getUsableSpace();
        } catch (Exception e) {
            space = -1L;
        }

        return space;
    }

    /**
     * Not synchronized by itself; getDb and getDbForever call it under their lock. Calling it
     * directly replaces both database instances.
     */
    public final void init() {
        RoomDatabase.Callback openCallback = (new RoomDatabase.Callback() {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                try {
                    // Probe the schema so on-disk corruption shows up right away
                    db.query("SELECT count(*) FROM sqlite_master").close();
                } catch (SQLiteDiskIOException e) {
                    AppLogger.error("NewDbManager", "Database corrupted on open, deleting WAL/SHM: " + e.getMessage());

                    try {
                        db.close();
                    } catch (Exception closeError) {
                    }

                    // The exception is not rethrown, so opening goes on after the sidecar files
                    // are removed.
                    NewDbManager.INSTANCE.deleteCorruptDbFilesForDb(db);
                }

            }
        });
        Context context = SkwyApp.instance;
        // fallbackToDestructiveMigration means a schema version change with no matching migration
        // drops and recreates the tables, losing stored rows. The same openCallback instance
        // serves both databases.
        Object obj = Room.databaseBuilder(context, SQLDatabase.class, DB_NAME_DELETE).allowMainThreadQueries().fallbackToDestructiveMigration().addCallback(openCallback).build();
        databaseDelete = (SQLDatabase) obj;
        Context contextForever = SkwyApp.instance;
        obj = Room.databaseBuilder(contextForever, SQLDatabaseForever.class, DB_NAME_FOREVER).allowMainThreadQueries().fallbackToDestructiveMigration().addCallback(openCallback).build();
        databaseForever = (SQLDatabaseForever) obj;
        // Must come after both assignments: cleanupOnLowDisk calls getDb, which would re-enter
        // init while databaseDelete is still null.
        this.enableWalMode();
        this.cleanupOnLowDisk();
    }

    public final void trimEventTableIfNeeded() {
        try {
            EventDao dao = getDb().event();
            int pending = dao.countState();
            // Example: pending 3800 gives excess 800, capped to 500 deletions; pending 3200
            // deletes 200; pending 3000 or fewer returns with nothing deleted.
            if (pending <= 3000) return;
            int excess = pending - 3000;
            int toDelete = RangesKt.coerceAtMost(excess, EVENT_TABLE_TRIM_BATCH);
            AppLogger.warn(TAG, "EventTable pending=" + pending + " over limit, trim " + toDelete);
            dao.deleteOldestPending(toDelete);
            // Runs only after a trim, and only in that case, never on the early-return path.
            dao.deleteByState();
            SQLiteDatabase.releaseMemory();
        } catch (Exception e) {
            AppLogger.error(TAG, "trimEventTableIfNeeded error: " + e.getMessage());
        }
    }
}

/*
 * Pages the rows of one SQLite query from a Room database by position, turning cursors into items
 * through the subclass's convertRows. The query is wrapped at construction once to count its rows
 * and once with LIMIT and OFFSET placeholders; each load copies the original bindings into a
 * pooled query released when the load ends. A table observer, registered at most once, invalidates
 * this source when a listed table changes; counting, the initial load and validity checks register
 * it first if the constructor did not.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class RoomPositionalDataSource<T> extends PositionalDataSource<T> {

    public final RoomDatabase database;
    public final PooledSqliteQuery query;
    public final String countQuery;
    public final String selectQuery;
    public final boolean inTransaction;
    /**
     * Observes the given tables and invalidates this source on any change; held here so it can be
     * registered later.
     */
    public final InvalidationTracker.Observer tableObserver;

    /**
     * Set once by registerObserver so the observer is added to the tracker only once.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    public RoomPositionalDataSource(@NonNull RoomDatabase database, @NonNull SupportSQLiteQuery sourceQuery,
                                    boolean inTransaction, boolean registerImmediately, @NonNull String... tableNames) {
        // A SupportSQLiteQuery is converted through PooledSqliteQuery.obtainFrom before the main
        // constructor runs.
        this(database, PooledSqliteQuery.obtainFrom(sourceQuery), inTransaction, registerImmediately, tableNames);
    }

    public RoomPositionalDataSource(@NonNull RoomDatabase database, @NonNull SupportSQLiteQuery sourceQuery,
                                    boolean inTransaction, @NonNull String... tableNames) {
        this(database, PooledSqliteQuery.obtainFrom(sourceQuery), inTransaction, tableNames);
    }

    public RoomPositionalDataSource(@NonNull RoomDatabase database, @NonNull PooledSqliteQuery query,
                                    boolean inTransaction, @NonNull String... tableNames) {
        this(database, query, inTransaction, true, tableNames);
    }

    public RoomPositionalDataSource(@NonNull RoomDatabase database, @NonNull PooledSqliteQuery query,
                                    boolean inTransaction, boolean registerImmediately, @NonNull String... tableNames) {
        this.database = database;
        this.query = query;
        this.inTransaction = inTransaction;
        String sqlQuery = query.getSql();
        // The original SQL is nested as a subquery, so its placeholders come first and the two
        // trailing ? for LIMIT and OFFSET take the last two argument indexes.
        countQuery = "SELECT COUNT(*) FROM ( " + sqlQuery + " )";
        selectQuery = "SELECT * FROM ( " + sqlQuery + " ) LIMIT ? OFFSET ?";
        tableObserver = new InvalidationTracker.Observer(tableNames) {

            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                RoomPositionalDataSource.this.invalidate();
            }

        };

        // When false, registration waits for the first countItems, checkInvalid or loadInitialData
        // call.
        if (registerImmediately) {
            registerObserver();
        }
    }

    /**
     * Count number of rows query returns
     *
     * @return Number of items that query returns, 0 if query returned no rows.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int countItems() {
        registerObserver();
        // The count query has the same placeholders as the original, so the bindings transfer one
        // to one.
        final PooledSqliteQuery sqLiteQuery = PooledSqliteQuery.obtain(countQuery, query.getArgCount());
        sqLiteQuery.copyFrom(query);
        Cursor cursor = database.query(sqLiteQuery);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    public final PooledSqliteQuery createQuery(int offset, int limit) {
        // bindings:
        // limit offset
        final PooledSqliteQuery sqliteQuery = PooledSqliteQuery
                .obtain(selectQuery, query.getArgCount() + 2);
        sqliteQuery.copyFrom(query);
        // SQLite binding indexes start at 1: with two original arguments the query holds four,
        // limit binds at 3 and offset at 4.
        sqliteQuery.bindLong(sqliteQuery.getArgCount() - 1, limit);
        sqliteQuery.bindLong(sqliteQuery.getArgCount(), offset);
        return sqliteQuery;
    }

    public boolean checkInvalid() {
        registerObserver();
        // Synchronously applies pending table changes, so an invalidation they trigger is visible
        // to isInvalid.
        database.getInvalidationTracker().refreshVersionsSync();
        return super.isInvalid();
    }

    /**
     * Load the initial data.
     * <p>
     * Counts the rows of the wrapped query first to compute the initial position and
     * load size, then loads that range inside one transaction.
     */
    public void loadInitialData(@NonNull LoadInitialParams params,
                                @NonNull LoadInitialCallback<T> callback) {
        registerObserver();
        int totalCount = 0;
        int position = 0;

        List<T> list = Collections.emptyList();
        PooledSqliteQuery sqLiteQuery = null;
        // Count and rows are read in one transaction so the total and the loaded page agree.
        database.beginTransaction();
        Cursor cursor = null;
        try {
            totalCount = countItems();
            // With no rows nothing more is queried; the transaction ends without being marked
            // successful and the callback gets an empty list at position 0 with count 0.
            if (totalCount != 0) {
                // Load the initial items, starting at position
                position = computeInitialLoadPosition(params, totalCount);
                int loadSize = computeInitialLoadSize(params, position, totalCount);
                sqLiteQuery = createQuery(position, loadSize);
                cursor = database.query(sqLiteQuery);
                list = convertRows(cursor);
                database.setTransactionSuccessful();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The cursor closes before the transaction ends, and the pooled query is released
            // last, only if it was created.
            database.endTransaction();
            if (sqLiteQuery != null) {
                sqLiteQuery.release();
            }
        }

        callback.onResult(list, position, totalCount);
    }

    /**
     * Convert the cursor to a List of type T. Abstract method to be overridden by subclasses
     *
     * @param cursor The cursor of the query results
     * @return The converted list of results
     */
    @NonNull
    public abstract List<T> convertRows(@NonNull Cursor cursor);

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public List<T> loadRange(int startPosition, int loadCount) {
        final PooledSqliteQuery sqLiteQuery = createQuery(startPosition,
                loadCount);
        // inTransaction wraps each range query in its own transaction; otherwise the cursor is
        // read directly.
        if (inTransaction) {
            database.beginTransaction();
            Cursor cursor = null;
            try {
                cursor = database.query(sqLiteQuery);
                List<T> rows = convertRows(cursor);
                database.setTransactionSuccessful();
                return rows;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
                sqLiteQuery.release();
            }
        } else {
            Cursor cursor = database.query(sqLiteQuery);
            try {
                return convertRows(cursor);
            } finally {
                cursor.close();
                sqLiteQuery.release();
            }
        }
    }

    public void loadRangeData(@NonNull LoadRangeParams params,
                              @NonNull LoadRangeCallback<T> callback) {
        List<T> list = loadRange(params.startPosition, params.loadSize);
        callback.onResult(list);
    }

    public final void registerObserver() {
        // compareAndSet lets only the first of concurrent callers add the observer; the tracker
        // holds it weakly, and the tableObserver field keeps it reachable.
        if (registered.compareAndSet(false, true)) {
            database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
    }
}

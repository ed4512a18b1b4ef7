/*
 * Stores tracking events in a local SQLite database and reads them back as pairs of JSON objects.
 * The constructor fixes which event types own tables, and the helper, built on first use, creates
 * those tables and drops and recreates them on any version change. queryEventByPriority fills one
 * reused EventType from each row in ascending _id order, then returns the JSON and the largest
 * dbId it saw. handleSendPackEvent either deletes a pack row or counts a failure against it until
 * a limit. Errors in these methods are logged, not thrown.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EventDbStore {
    public final String appId;
    public final String dbName;
    public final OpenTrackerConfig config;
    public final ValueHolder dbHelper;
    /**
     * onCreate creates a table for each type in this list, and onUpgrade drops a table for each.
     * The constructor fills the list before the helper can exist.
     */
    public final ArrayList<EventType> tableEvents;
    /**
     * Holds only the CommonEventLog. PackEvent has a table but is not in this list.
     */
    public final ArrayList<EventType> uploadEvents;

    public EventDbStore(@NotNull Context context, @NotNull String appId, @NotNull String dbName, @NotNull OpenTrackerConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        Intrinsics.checkNotNullParameter(config, "config");
        this.appId = appId;
        this.dbName = dbName;
        this.config = config;
        // The helper is only created on first access
        this.dbHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new OpenEventDbHelper(context, this.dbName, null, 1));
        this.tableEvents = new ArrayList<>();
        this.uploadEvents = new ArrayList<>();
        // One instance goes into both lists, so both lists refer to the same object.
        CommonEventLog commonEventLog = new CommonEventLog("", "");
        this.tableEvents.add(commonEventLog);
        this.tableEvents.add(new PackEvent());
        this.uploadEvents.add(commonEventLog);
    }

    public final OpenEventDbHelper getDbHelper() {
        // Forces the lazy value. The first call builds the helper, and every later call, from any
        // thread, gets the same one.
        return (OpenEventDbHelper) this.dbHelper.getValue();
    }

    /**
     * Reads at most min(eventLimit, requestCount) rows. If maxId is non-null and at least 0, only
     * rows with _id at or below it are read. A null or negative maxId reads from the lowest _id.
     * The database must be non-null: a null one throws inside the try, which is logged, and an
     * empty result comes back.
     */
    public final QueryEventResult queryEventByPriority(SQLiteDatabase database, EventType eventType, int requestCount, int eventLimit, Long maxId) {
        Cursor cursor = null;
        String sql;
        ArrayList results = new ArrayList();
        // Stays 0 when no row is read, so the result's maxId is 0 for an empty table, a failed
        // query or a requestCount of 0 or less.
        long currentMaxId = 0L;

        try {
            if (maxId != null && maxId.longValue() >= 0L) {
                // Example: table t, maxId 50 and eventLimit 10 select the 10 lowest ids among the
                // rows whose _id is 50 or less.
                sql = "SELECT * FROM " + eventType.getTableName() + " WHERE _id <=  " + maxId + "  ORDER BY _id LIMIT " + eventLimit;
            } else {
                sql = buildQuerySql(eventType.getTableName(), eventLimit);
            }

            cursor = database.rawQuery(sql, null);

            // One eventType object is refilled by every row, so each row's data is turned into
            // JSON before the next move. The index check stops before index requestCount:
            // requestCount 2 admits rows 0 and 1. eventLimit also caps the query.
            for (int i = 0; cursor.moveToNext(); ++i) {
                if (i >= requestCount) {
                    break;
                }

                Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
                eventType.readFromCursor(cursor);
                JSONObject logJson = eventType.toJson();
                JSONObject uploadJson = new JSONObject();

                // If the pack JSON fails, the row is still kept, with an empty upload object,
                // instead of being dropped.
                try {
                    uploadJson = eventType.toPackJson();
                } catch (Throwable t) {
                    OpenLog.errorFormat("BaseEvent", "write pack failed", t);
                }

                QueryEventData eventData = new QueryEventData(logJson, uploadJson);
                results.add(eventData);

                // Keeps the largest dbId among all rows read, whatever order they come in.
                long rowId = eventType.dbId;
                if (rowId > currentMaxId) {
                    currentMaxId = rowId;
                }
            }
        } catch (Throwable t) {
            // Rows collected before an error are still returned, together with the max id reached
            // so far.
            OpenLog.errorFormat("OpenEventDBStore", "queryEventByPriority failed", t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return new QueryEventResult(results, currentMaxId);
    }

    public final String buildQuerySql(String eventTypeTable, int eventLimit){
        // No filter. Rows come oldest first, lowest _id first.
        return "SELECT * FROM " + eventTypeTable + " ORDER BY _id LIMIT " + eventLimit;
    }

    /**
     * Leaves a null database, a closed one or one outside a transaction alone, so any finally
     * block can call it whatever happened before. Errors are logged.
     */
    public final void endTransaction(@Nullable SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
            try {
                if (sQLiteDatabase.inTransaction()) {
                    sQLiteDatabase.endTransaction();
                }
            } catch (Throwable th) {
                OpenLog.errorFormat("OpenEventDBHelper", "end transaction failed", th);
            }
        }
    }

    /**
     * If z is true, the row is deleted as done. If z is false, a failure is counted. Example with
     * maxFailCount 3: the first and second failures store counts 1 and 2, and the third deletes
     * the row.
     */
    public final void handleSendPackEvent(@NotNull PackEvent packEvent, boolean z) {
        Intrinsics.checkNotNullParameter(packEvent, "packEvent");
        SQLiteDatabase sQLiteDatabase = null;
        try {
            sQLiteDatabase = getDbHelper().getWritableDatabase();
            if (z) {
                if (sQLiteDatabase.delete("open_pack_event", "_id = ?", new String[]{String.valueOf(packEvent.dbId)}) < 0) {
                    OpenLog.errorFormat("OpenEventDBStore", "delete data failed");
                }
            } else {
                // The in-memory count rises before any write, so the object keeps the new count
                // even if the UPDATE below fails.
                packEvent.failCount++;
                // The floor of 1 means a maxFailCount of 0 or less deletes the row on its first
                // failure.
                int maxOf = Math.max(this.config.maxFailCount, 1);
                int failCount = packEvent.failCount;
                if (failCount < maxOf) {
                    sQLiteDatabase.execSQL("UPDATE open_pack_event SET fail_count=" + failCount + " WHERE _id=" + packEvent.dbId);
                } else {
                    OpenLog.errorFormat("OpenEventDBStore", "delete packEvent because fail too much. dbId=" + packEvent.dbId);
                    if (sQLiteDatabase.delete("open_pack_event", "_id = ?", new String[]{String.valueOf(packEvent.dbId)}) < 0) {
                        OpenLog.errorFormat("OpenEventDBStore", "delete data failed");
                    }
                }
            }
        } catch (Throwable th) {
            OpenLog.errorFormat("OpenEventDBStore", "handleSendPackEvent failed", th);
        } finally {
            // This method begins no transaction itself, so this call only ends one already open on
            // the connection.
            endTransaction(sQLiteDatabase);
        }
    }

    /**
     * The store always builds this helper with version 1 and no cursor factory.
     */
    public final class OpenEventDbHelper extends SQLiteOpenHelper {
        public OpenEventDbHelper(@NotNull Context context, @NotNull String str, @Nullable SQLiteDatabase.CursorFactory cursorFactory, int i) {
            super(context, str, cursorFactory, i);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "dbName");
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onUpgrade(@Nullable SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
            try {
                Intrinsics.checkNotNull(sQLiteDatabase);
                sQLiteDatabase.beginTransaction();

                for (EventType eventType : EventDbStore.this.tableEvents) {
                    sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + eventType.getTableName());
                }

                sQLiteDatabase.setTransactionSuccessful();
            } catch (Throwable th) {
                OpenLog.errorFormat("OpenEventDBHelper", "upgrade db failed", th);
            } finally {
                // Commits the drops only if setTransactionSuccessful was reached, otherwise rolls
                // them back. onCreate runs in either case.
                EventDbStore.this.endTransaction(sQLiteDatabase);
            }

            onCreate(sQLiteDatabase);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onDowngrade(@Nullable SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
            // A downgrade is treated exactly like an upgrade: drop, then recreate.
            onUpgrade(sQLiteDatabase, oldVersion, newVersion);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onCreate(@Nullable SQLiteDatabase sQLiteDatabase) {
            try {
                if (sQLiteDatabase != null) {
                    sQLiteDatabase.beginTransaction();
                }

                for (EventType eventType : EventDbStore.this.tableEvents) {
                    if (sQLiteDatabase != null) {
                        sQLiteDatabase.execSQL(eventType.getCreateTableSql());
                    }
                }

                if (sQLiteDatabase != null) {
                    sQLiteDatabase.setTransactionSuccessful();
                }
            } catch (Throwable th) {
                OpenLog.errorFormat("OpenEventDBHelper", "onCreate error", th);
            } finally {
                EventDbStore.this.endTransaction(sQLiteDatabase);
            }
        }
    }

    /**
     * Result of queryEventByPriority: the rows read, in query order, and the largest dbId among
     * them, or 0 if there were none.
     */
    public static final class QueryEventResult {
        @NotNull
        public final List<QueryEventData> eventList;
        public final long maxId;

        public QueryEventResult(@NotNull List<QueryEventData> eventList, long maxId) {
            Intrinsics.checkNotNullParameter(eventList, "eventList");
            this.eventList = eventList;
            this.maxId = maxId;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof QueryEventResult) {
                    QueryEventResult that = (QueryEventResult)other;
                    if (Intrinsics.areEqual(this.eventList, that.eventList) && this.maxId == that.maxId) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "QueryEventResult(eventList=" + this.eventList + ", maxId=" + this.maxId + ")";
        }

        public int hashCode() {
            List<QueryEventData> list = this.eventList;
            // The hash is 31 times the list hash plus the hash of maxId, for example 31*h +
            // Long.hashCode(m). Results that equals accepts therefore share a hash.
            int result = (list != null ? list.hashCode() : 0) * 31;
            result += Long.hashCode(this.maxId);
            return result;
        }
    }

    /**
     * originJson comes from toJson. uploadJson comes from toPackJson, or is an empty object when
     * that call failed.
     */
    public static final class QueryEventData {
        @NotNull
        public final JSONObject originJson;
        @NotNull
        public final JSONObject uploadJson;

        public QueryEventData(@NotNull JSONObject originJson, @NotNull JSONObject uploadJson) {
            Intrinsics.checkNotNullParameter(originJson, "originJson");
            Intrinsics.checkNotNullParameter(uploadJson, "uploadJson");
            this.originJson = originJson;
            this.uploadJson = uploadJson;
        }

        @NotNull
        public String toString() {
            return "QueryEventData(originJson=" + this.originJson + ", uploadJson=" + this.uploadJson + ")";
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof QueryEventData && Intrinsics.areEqual(this.originJson, ((QueryEventData)other).originJson) &&
                        Intrinsics.areEqual(this.uploadJson, ((QueryEventData)other).uploadJson)) {
                    return true;
                }
                return false;
            }
            else {
                return true;
            }
        }

        public int hashCode() {
            JSONObject json = this.originJson;
            int result = (json != null ? json.hashCode() : 0) * 31;
            json = this.uploadJson;
            result += json != null ? json.hashCode() : 0;
            return result;
        }
    }
}

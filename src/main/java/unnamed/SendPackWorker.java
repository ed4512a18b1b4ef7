/*
 * Moves tracked events from the event tables into stored packs and submits those packs for upload.
 * `sendPendingEvents` works in three stages. First it records each upload table's largest `_id`.
 * Next it repeatedly packs `common_event` rows into `open_pack_event`, deleting the packed rows in
 * the same transaction. Last, when the network is up, it reads pending pack rows and starts a
 * `SendPackTask` for each one not already in flight. `PackSendCallbackImpl` removes finished packs
 * from `inFlightIds`, and that map is what prevents duplicate sends across runs. `computeNextTime`
 * checks the fixed `anchorTime` against the configured window.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SendPackWorker extends BaseWorker {

    @NotNull
    public final String workerName;

    /**
     * Read once from the settings clock in the constructor and not changed afterwards by this
     * class.
     */
    public long anchorTime;

    public final OpenTrackEngine engine;

    /**
     * Row ids of packs submitted to the executor whose callback has not yet run; values are always
     * 0.
     */
    public final ConcurrentHashMap<Long, Integer> inFlightIds = new ConcurrentHashMap<>();

    /**
     * Row ids of packs whose upload returned status 0; values are always 0.
     */
    public final ConcurrentHashMap<Long, Integer> sentIds = new ConcurrentHashMap<>();

    public interface PackSendCallback {

        void onFailure(int code, @NotNull String message);

        void onSuccess();
    }

    public SendPackWorker(@NotNull OpenTrackEngine engine, @NotNull String workerName) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(workerName, "workerName");
        this.engine = engine;
        this.workerName = workerName;
        anchorTime = engine.getSettingsPublic().currentTime();
    }

    @Override
    public synchronized boolean sendPendingEvents(@NotNull String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        OpenLog.infoFormat("SendWorker", "run from " + from);
        EventDbStore eventDb = engine.dbStore.getValue();
        int maxEvents = engine.getSettings().maxEventsPerRun;
        eventDb.getClass();
        Intrinsics.checkNotNullParameter(from, "from");

        SQLiteDatabase database = null;
        // Snapshot of `MAX(_id)` per upload table, taken once before packing, so every packing
        // round below receives the same per-table ids.
        HashMap maxIds = new HashMap();
        try {
            database = eventDb.getDbHelper().getReadableDatabase();
            Iterator it = eventDb.uploadEvents.iterator();
            while (it.hasNext()) {
                EventType eventType = (EventType) it.next();
                Cursor cursor = null;
                try {
                    cursor = database.rawQuery("SELECT  MAX(_id) FROM " + eventType.getTableName(), null);
                    if (cursor.moveToNext()) {
                        maxIds.put(eventType.getTableName(), Long.valueOf(cursor.getLong(0)));
                    }
                } catch (Throwable e) {
                    // A failure on one table is logged and skipped, so that table simply has no
                    // entry in `maxIds`.
                    OpenLog.errorFormat("OpenEventDBStore", "queryEventByPriority failed", e);
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        } catch (Throwable e) {
            OpenLog.errorFormat("OpenEventDBStore", "packData failed", e);
        } finally {
            eventDb.endTransaction(database);
        }

        // Packs pending events until a round finds nothing left to pack.
        while (true) {
            HashMap queryResults = new HashMap(eventDb.uploadEvents.size());
            SQLiteDatabase readableDatabase = null;
            try {
                readableDatabase = eventDb.getDbHelper().getReadableDatabase();
                int surplusQuantity = maxEvents;
                // `surplusQuantity` is the remaining event budget for this round. Example: with
                // `maxEvents` 100, a first type returning 60 events leaves 40 for the next; once
                // it reaches 0, the remaining types are not queried.
                for (int typeIdx = 0; surplusQuantity > 0 && typeIdx < eventDb.uploadEvents.size(); typeIdx++) {
                    EventType eventType = (EventType) eventDb.uploadEvents.get(typeIdx);
                    Intrinsics.checkNotNullExpressionValue(eventType, "baseEventList[type]");
                    Long maxId = (Long) maxIds.get(eventType.getTableName());
                    QueryEventResult queryResult;
                    // A missing or negative snapshot id is passed as null.
                    if (maxId != null && maxId >= 0) {
                        Intrinsics.checkNotNullExpressionValue(readableDatabase, "db");
                        queryResult = eventDb.queryEventByPriority(readableDatabase, eventType, maxEvents, surplusQuantity, maxId);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(readableDatabase, "db");
                        queryResult = eventDb.queryEventByPriority(readableDatabase, eventType, maxEvents, surplusQuantity, null);
                    }
                    queryResults.put(eventType.getTableName(), queryResult);
                    surplusQuantity -= queryResult.eventList.size();
                }
            } catch (Throwable e) {
                OpenLog.errorFormat("OpenEventDBStore", "packData failed", e);
            } finally {
                eventDb.endTransaction(readableDatabase);
            }
            // Any non-empty result counts, but only the `common_event` result is packed below.
            // Without a `common_event` entry the loop ends at the final break.
            if (!queryResults.isEmpty()) {
                boolean hasEvents = false;
                Iterator it2 = queryResults.entrySet().iterator();
                while (it2.hasNext()) {
                    QueryEventResult queryEventResult = (QueryEventResult) ((Map.Entry) it2.next()).getValue();
                    if (!queryEventResult.eventList.isEmpty()) {
                        hasEvents = true;
                        break;
                    }
                }
                if (hasEvents) {
                    PackEvent packEvent = new PackEvent();
                    QueryEventResult commonResult = (QueryEventResult) queryResults.get("common_event");
                    if (commonResult != null) {
                        Intrinsics.checkNotNullExpressionValue(commonResult, "queryAllEvent.get(Column\u2026ON_EVENT) ?: return false");
                        String appId = eventDb.appId;
                        Intrinsics.checkNotNullParameter(commonResult, "commonEventQueryResult");
                        Intrinsics.checkNotNullParameter(appId, "appId");
                        Intrinsics.checkNotNullParameter(from, "from");
                        packEvent.localTimeMs = System.currentTimeMillis();
                        packEvent.appId = appId;
                        packEvent.eventCount = commonResult.eventList.size();
                        // The result's `maxId` is stored in `createdTimeMs`, and the delete
                        // statement below uses it as its upper bound.
                        packEvent.createdTimeMs = commonResult.maxId;
                        packEvent.dataJsonString = new JSONArray();
                        packEvent.uploadData = new JSONArray();
                        for (QueryEventData queryEventData : commonResult.eventList) {
                            JSONArray originArray = packEvent.dataJsonString;
                            if (originArray != null) {
                                originArray.put(queryEventData.originJson);
                            }
                            JSONArray uploadArray = packEvent.uploadData;
                            if (uploadArray != null) {
                                uploadArray.put(queryEventData.uploadJson);
                            }
                        }
                        SQLiteDatabase writableDatabase = null;
                        try {
                            writableDatabase = eventDb.getDbHelper().getWritableDatabase();
                            // The insert of the pack row and the delete of its source rows share
                            // one transaction, so they are committed together or not at all.
                            writableDatabase.beginTransaction();
                            Intrinsics.checkNotNullExpressionValue(writableDatabase, "db");
                            ContentValues contentValues = new ContentValues();
                            packEvent.toContentValues(contentValues);
                            packEvent.rowId = writableDatabase.insert("open_pack_event", null, contentValues);
                            // A negative row id means the insert failed. Throwing skips
                            // `setTransactionSuccessful` and leads to the catch, which stops
                            // packing.
                            if (packEvent.rowId < 0L) {
                                OpenLog.errorFormat("OpenEventDBStore", "insertPackEvent fail");
                                throw new SQLiteException("insertPackEvent fail");
                            }
                            writableDatabase.execSQL("DELETE FROM common_event WHERE _id<=" + packEvent.createdTimeMs);

                            OpenLog.debug("OpenEventDBStore", "deleteEventSQL maxCommonEventId=" + packEvent.createdTimeMs + " count=" + packEvent.eventCount);
                            writableDatabase.setTransactionSuccessful();
                            EventHub.instance.post("to_pack", packEvent);
                        } catch (Throwable e) {
                            OpenLog.errorFormat("OpenEventDBStore", "savePackAndDeleteEvent failed", e);
                            break;
                        } finally {
                            eventDb.endTransaction(writableDatabase);
                        }
                        // A committed pack starts another round, so large backlogs are packed
                        // batch by batch until a round finds nothing to pack or a save fails.
                        continue;
                    }
                }
            }
            break;
        }

        // Packing above runs even when offline; only the upload stage needs the network, and the
        // method then returns false.
        if (!NetworkUtil.isNetworkAvailable(engine.context)) {
            OpenLog.infoFormat("SendWorker", "sendPackEvent network not available");
            return false;
        }

        int queryLimit = engine.getSettings().queryLimit;

        ArrayList<PackEvent> packEvents = new ArrayList<>();
        SQLiteDatabase packDatabase = null;
        Cursor cursor = null;
        try {
            packDatabase = eventDb.getDbHelper().getReadableDatabase();
            // Reads at most `queryLimit` pack rows, using the SQL built by `buildQuerySql`.
            cursor = packDatabase.rawQuery(eventDb.buildQuerySql("open_pack_event", queryLimit), null);
            while (cursor.moveToNext()) {
                PackEvent packEvent = new PackEvent();
                Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
                packEvent.fromCursor(cursor);
                packEvents.add(packEvent);
            }
        } catch (Throwable e) {
            OpenLog.errorFormat("OpenEventDBStore", "queryPackEventList failed", e);
        } finally {
            if (cursor != null) cursor.close();
            eventDb.endTransaction(packDatabase);
        }
        // False when no pack rows were read, including when the query failed.
        if (packEvents.isEmpty()) {
            return false;
        }
        for (PackEvent pending : packEvents) {
            // A pack still waiting for its callback is skipped. The check-then-put runs inside
            // this synchronized method, so two runs cannot both submit the same pack.
            if (!inFlightIds.containsKey(Long.valueOf(pending.rowId))) {
                inFlightIds.put(Long.valueOf(pending.rowId), 0);
                AppThreads.submitToExecutor(new SendPackTask(this, pending, from, eventDb));
            }
        }
        // True whenever pack rows were found, even if every one was already in flight.
        return true;
    }

    @Override
    @NotNull
    public long[] getEventTypeIds() {
        return new long[]{engine.getSettings().eventTypeId};
    }

    @Override
    @NotNull
    public String getWorkerName() {
        return workerName;
    }

    @Override
    public long computeNextTime() {
        long current = anchorTime;
        long windowStart = engine.getSettings().windowStart;
        long windowEnd = engine.getSettings().windowEnd;
        // `anchorTime` is used only if it lies within `[windowStart, windowEnd]`. Example: with a
        // window of 100 to 200, an anchor of 150 returns 150, while 250 returns `fallbackTime`.
        if (windowStart > current || windowEnd < current) {
            return engine.getSettings().fallbackTime;
        }
        return anchorTime;
    }

    @Override
    public boolean isEnabled() {
        return engine.openTracker.enabled;
    }

}

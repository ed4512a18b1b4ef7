/*
 * Maps one row of the open_pack_event table to and from an object holding two JSON arrays and two
 * counters. readFromCursor fills the fields from columns 0 to 5 in the order getColumnDefinitions
 * declares them. writeToValues stores them back, the arrays as text. toUploadJson sends only the
 * upload array, under the key common_events, while toJson adds both counts and both arrays to what
 * the superclass writes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PackEvent extends EventType {

    @Override
    @NotNull
    public List<String> getColumnDefinitions() {
        // Names and SQL types alternate in pairs, giving six columns; readFromCursor depends on
        // this order, with _id at index 0 and fail_count at index 5.
        return CollectionsKt.listOf(new String[]{"_id", "integer primary key autoincrement",
                "local_time_ms", "integer",
                "data_json_string", "text",
                "upload_data", "text",
                "event_count", "integer",
                "fail_count", "integer"});
    }

    @Override
    @NotNull
    public String getTableName() {
        return "open_pack_event";
    }

    @Override
    @NotNull
    public JSONObject toJson(@NotNull JSONObject data) throws JSONException {
        super.toJson(data);
        data.put("event_count", eventCount);
        data.put("fail_count", failCount);
        data.put("data_json_string", dataJsonString);
        data.put("upload_data", uploadData);
        return data;
    }

    @Override
    public void writeToValues(@NotNull ContentValues cv) {
        cv.put("local_time_ms", localTimeMs);
        // Starts from an empty string so the column still gets a value if conversion throws; a
        // null array becomes the text null, which readFromCursor cannot parse back into an array.
        String dataJsonStringStr = "";
        try {
            dataJsonStringStr = String.valueOf(dataJsonString);
        } catch (Exception ignore) {
        }
        cv.put("data_json_string", dataJsonStringStr);
        String uploadDataStr = "";
        try {
            uploadDataStr = String.valueOf(uploadData);
        } catch (Exception ignore) {
        }
        cv.put("upload_data", uploadDataStr);
        cv.put("event_count", eventCount);
        cv.put("fail_count", failCount);
    }

    @NotNull
    @Override
    public JSONObject toUploadJson() throws JSONException {
        JSONObject eventJson = new JSONObject();
        eventJson.put("common_events", uploadData);
        return eventJson;
    }

    @Nullable
    public JSONArray dataJsonString;
    @Nullable
    public JSONArray uploadData;

    public int eventCount;
    public int failCount;

    public long createdTimeMs;

    @Override
    public int readFromCursor(@NotNull Cursor cursor) {
        // Reads by position, so any query feeding this cursor must select the columns in
        // getColumnDefinitions order.
        rowId = cursor.getLong(0);
        localTimeMs = cursor.getLong(1);
        String dataString = cursor.getString(2);
        String uploadString = cursor.getString(3);
        eventCount = cursor.getInt(4);
        failCount = cursor.getInt(5);
        // A parse failure is swallowed and leaves the field as it was, so a reused object can keep
        // an array from an earlier row.
        try {
            dataJsonString = new JSONArray(dataString);
        } catch (Exception ignore) {
        }
        try {
            uploadData = new JSONArray(uploadString);
        } catch (Exception ignore) {
        }
        // Returns the number of columns consumed, six here.
        return 6;
    }

    @NotNull
    @Override
    public String toString() {
        return super.toString() + " PackEvent{" +
                "eventCount=" + eventCount +
                ", failCount=" + failCount +
                '}';
    }
}

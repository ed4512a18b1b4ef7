/*
 * Stores one named event with an optional parameter string as a row of the common_event table,
 * adding two columns to those EventType handles. Each override calls super first and then appends
 * or reads its own fields, so cursor positions, the column list and value keys stay in step with
 * the base class. toEventJson instead builds a new object with its own key names and includes the
 * base eventTime.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class CommonEventLog extends EventType {
    @NonNull
    public String eventName;
    @Nullable
    public String params;

    /**
     * 构造一个通用事件日志
     * @param eventName 事件名称
     * @param params 事件参数
     */
    public CommonEventLog(@NonNull String eventName , @Nullable String params) {
        this.eventName = eventName;
        this.params = params;
    }

    /**
     * 从数据库游标中读取数据
     * @param cursor 数据库游标实例
     * @return 返回下一列的索引值
     */
    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        // Indices 4 and 5 are fixed and the base's return value is not used, so they line up only
        // while the base fills columns 0 to 3.
        super.readFromCursor(cursor);
        String string = cursor.getString(4);
        this.eventName = string;
        this.params = cursor.getString(5);
        return 6;
    }

    /**
     * 获取列名列表
     * @return 包含列名的列表
     */
    @Override
    @NonNull
    public List<String> getColumns() {
        List<String> columns = super.getColumns();
        // Entries alternate column name and type, so each column adds two items, in the same order
        // as the cursor indices read above.
        columns.add("event");
        columns.add("varchar");
        columns.add("params");
        columns.add("varchar");
        return columns;
    }

    /**
     * 将实例数据转换为JSON对象
     * @param data 待填充数据的JSON对象
     * @return 填充后的JSON对象
     * @throws JSONException JSON操作异常
     */
    @Override
    @NonNull
    public JSONObject toJson(@NonNull JSONObject data) throws JSONException {
        super.toJson(data);
        // JSONObject.put with a null value removes the key, so a null params leaves no params
        // entry in the result.
        data.put("event", this.eventName);
        data.put("params", this.params);
        return data;
    }

    /**
     * 将实例数据转换为ContentValues对象
     * @param cv 待填充数据的ContentValues对象
     */
    @Override
    public void toContentValues(@NonNull ContentValues cv) {
        super.toContentValues(cv);
        cv.put("event", this.eventName);
        cv.put("params", this.params);
    }

    /**
     * 获取表名
     * @return 表名字符串
     */
    @Override
    @NonNull
    public String getTableName() {
        return "common_event";
    }

    /**
     * 将实例数据转换为简化的JSON格式
     * @return 简化后的JSON对象
     * @throws JSONException JSON操作异常
     */
    @Override
    @NonNull
    public JSONObject toEventJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("event_name", this.eventName);
        jsonObject.put("event_params", this.params);
        jsonObject.put("event_time", this.eventTime);
        return jsonObject;
    }
}

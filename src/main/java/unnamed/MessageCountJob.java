/*
 * Query task that counts the rows of one table: it selects count(*) with no selection, grouping or
 * sort order, reads the first column of each returned row as a long, and keeps the first result as
 * its payload.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class MessageCountJob extends DbManager.QueryTask<Long> {


    public MessageCountJob(String tableName, List<String> columns, String selection, String[] selectionArgs, String groupBy, String having, String sortOrder, int limit, String description) {
        super(tableName, columns, selection, selectionArgs, groupBy, having, sortOrder, limit);
        this.description = description;
    }


    /**
     * The only column is count(*), so the query yields one row whose column 0 is the count that
     * parseRow reads.
     */
    public static MessageCountJob createCountJob(String table) {

        List<String> columns = new ArrayList<String>();
        columns.add("count(*)");
        return new MessageCountJob(table,
                columns,
                null,
                null,
                null,
                null,
                null,
                0,
                "job to get count of all message");
    }

    /**
     * Stays 0 until onResults receives a non-empty list, so getPayload returns 0 when no result
     * arrived.
     */
    public long count = 0L;
    public String description;

    @Override
    public Long parseRow(Context context, Cursor row) {
        return row.getLong(0);
    }

    @Override
    public void onResults(Context context, List<Long> results) {
        // A null context, null list or empty list leaves count unchanged; otherwise only the first
        // element is used.
        if (context == null || null == results || results.size() <= 0)
            return;
        count = results.get(0);
    }


    @Override
    public Object getPayload() {
        return count;
    }


}

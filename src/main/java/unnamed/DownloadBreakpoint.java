/*
 * Holds one download breakpoint: its id, start offset, content length and current offset, read by
 * column name from a Cursor already positioned on the row.
 */
package unnamed;

import android.database.Cursor;

public class DownloadBreakpoint {
    public final int breakpointId;
    public final long startOffset;
    public final long contentLength;
    public final long currentOffset;


    public DownloadBreakpoint(Cursor cursor) {
        breakpointId = cursor.getInt(cursor.getColumnIndex("breakpoint_id"));
        startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
        contentLength = cursor.getLong(cursor.getColumnIndex("content_length"));
        currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
    }
}

/*
 * Holds one download task read from the current row of a Cursor, looking up each column by name;
 * the cursor must already be positioned on a row.
 */
package unnamed;

import android.database.Cursor;

public class DownloadTaskInfo {

    public final int taskId;
    public final String url;
    public final String etag;
    public final String parentPath;
    public final String fileName;
    public final boolean taskOnlyParentPath;
    public final boolean chunked;

    public DownloadTaskInfo(Cursor cursor) {
        this.taskId = cursor.getInt(cursor.getColumnIndex("id"));
        this.url = cursor.getString(cursor.getColumnIndex("url"));
        this.etag = cursor.getString(cursor.getColumnIndex("etag"));
        this.parentPath = cursor.getString(cursor.getColumnIndex("parent_path"));
        this.fileName = cursor.getString(cursor.getColumnIndex("filename"));
        // Flags are stored as integers and only exactly 1 counts as true, so 0 or 2 both give
        // false.
        this.taskOnlyParentPath = cursor.getInt(cursor.getColumnIndex("task_only_parent_path")) == 1;
        this.chunked = cursor.getInt(cursor.getColumnIndex("chunked")) == 1;
    }
}

/*
 * Holds a tabular result in public fields that callers read and assign directly: a list of column
 * names, one Column descriptor, and rows of string cells.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.List;

public class DbQueryHelper {

    public List<String> columnNames;

    public Column columnInfo;

    /**
     * Each inner list holds one row's cells as strings.
     */
    public List<List<String>> rows;

    public void fillFromCursor(Cursor cursor) throws SQLiteException {
        return;
    }

    public void reset() throws SQLiteException {
        return;
    }

    public static List<List<String>> readRows(Cursor cursor) {
        return null;
    }

    public static String bytesToString(byte[] blob) {
        return null;
    }

    public static boolean isBinary(byte[] value) {
        return false;
    }

    public void setRowId(long rowId) throws SQLiteException {
        return;
    }

    public void setVersion(int version) throws SQLiteException {
        return;
    }

    /**
     * Pairs a column name with an integer type code; both fields start as null and zero until
     * assigned.
     */
    public static class Column {
        public String name;

        public int type;
    }
}

package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Called after a CursorWindowAllocationException: frees the memory SQLite holds. */
public final class CursorWindowHelper {
    public static void reset() {
        SQLiteDatabase.releaseMemory();
    }
}

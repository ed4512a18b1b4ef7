/*
 * Builds the SQL strings that keep the schema identity hash in a single row. One statement creates
 * the table, one reads the hash from the row whose id is 42, and one writes it with INSERT OR
 * REPLACE, so a new hash overwrites that row instead of adding another.
 */
package unnamed;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

/**
 * SQL for the master table in which Room keeps the identity hash of the database schema.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class RoomMasterTable {
    /**
     * The split literal joins to the same text as NAME, so both constants name one table.
     */
    public static final @NotNull String TABLE_NAME = "room_"
            + "master_table";

    public static final @NotNull String NAME = "room_master_table";

    public static final @NotNull String COLUMN_ID = "id";
    public static final @NotNull String COLUMN_IDENTITY_HASH = "identity_hash";

    public static final @NotNull String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + " ("
                    + COLUMN_ID
                    + " INTEGER PRIMARY KEY,"
                    + COLUMN_IDENTITY_HASH
                    + " TEXT)";

    // Id of the single row in room_master_table
    public static final @NotNull String ROOM_MASTER_ID = "42";

    /**
     * id is the primary key, so at most one row can match; LIMIT 1 only lets the query stop after
     * it.
     */
    public static final @NotNull String SELECT_HASH_SQL =
            ("SELECT " + COLUMN_IDENTITY_HASH + " FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " = "
                    + ROOM_MASTER_ID
                    + " LIMIT 1");

    public static final @NotNull RoomMasterTable INSTANCE = new RoomMasterTable();

    @JvmStatic
    public static final @NotNull String buildInsertHashSql(@NotNull String hash) {
        // Because id is the primary key, INSERT OR REPLACE on id 42 swaps out any earlier hash,
        // leaving exactly one row. For example, writing "abc" and then "def" leaves only "def".
        return "INSERT OR REPLACE INTO " + TABLE_NAME + " (" + COLUMN_ID + "," + COLUMN_IDENTITY_HASH
                + ") VALUES(" + ROOM_MASTER_ID + ", '" + hash + "')";
    }
}

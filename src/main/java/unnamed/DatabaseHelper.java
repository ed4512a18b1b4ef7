package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** Open helper of one DbManager database; getTableName names the table its tasks use. */
public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public abstract String getTableName();
}

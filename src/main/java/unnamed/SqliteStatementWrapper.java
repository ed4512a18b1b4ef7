/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface. Each bind, clear
 * and close call is forwarded unchanged to the wrapped statement.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;
import org.jetbrains.annotations.NotNull;

public class SqliteStatementWrapper implements SupportSQLiteProgram {
    @NotNull
    public final SQLiteProgram statement;

    public SqliteStatementWrapper(@NotNull SQLiteProgram statement) {
        super();
        this.statement = statement;
    }

    @Override
    public void bindDouble(int idx, double v) {
        this.statement.bindDouble(idx, v);
    }

    @Override
    public void bindString(int idx, @NotNull String v) {
        this.statement.bindString(idx, v);
    }

    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public void bindLong(int idx, long v) {
        this.statement.bindLong(idx, v);
    }

    @Override
    public void bindBlob(int idx, @NotNull byte[] v) {
        this.statement.bindBlob(idx, v);
    }

    @Override
    public void bindNull(int idx) {
        this.statement.bindNull(idx);
    }
}

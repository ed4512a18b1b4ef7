package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementWrapper implements RecordWriter {
    @NonNull2
    public final SQLiteProgram statement;

    public SqliteStatementWrapper(@NonNull2 SQLiteProgram statement) {
        super();
        this.statement = statement;
    }

    /**
     * Indexes are 1-based, following SQLite parameter numbering.
     */
    @Override
    public void writeDouble(int idx, double v) {
        this.statement.bindDouble(idx, v);
    }

    /**
     * bindString rejects null; use writeNull for a null value.
     */
    @Override
    public void writeString(int idx, @NonNull2 String v) {
        this.statement.bindString(idx, v);
    }

    @Override
    public void close() {
        this.statement.close();
    }

    /**
     * Clears the bound values only; nothing is run.
     */
    @Override
    public void flush() {
        this.statement.clearBindings();
    }

    @Override
    public void writeLong(int idx, long v) {
        this.statement.bindLong(idx, v);
    }

    @Override
    public void writeBytes(int idx, @NonNull2 byte[] v) {
        this.statement.bindBlob(idx, v);
    }

    @Override
    public void writeNull(int idx) {
        this.statement.bindNull(idx);
    }
}

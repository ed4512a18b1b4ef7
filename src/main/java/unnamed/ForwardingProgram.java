/*
 * Adapts a PooledSqliteQuery to SupportSQLiteProgram by passing each bind, clear and close call
 * straight to it. PooledSqliteQuery.Pool.obtainFrom hands one of these to another query's bindTo,
 * so that query's arguments are recorded into the pooled instance.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingProgram implements SupportSQLiteProgram {
    public final PooledSqliteQuery query;

    public ForwardingProgram(PooledSqliteQuery query) {
        this.query = query;
    }

    @Override // unnamed.RecordWriter
    public void bindNull(int index) {
        this.query.bindNull(index);
    }

    @Override // unnamed.RecordWriter
    public void bindLong(int index, long value) {
        this.query.bindLong(index, value);
    }

    @Override // unnamed.RecordWriter
    public void bindDouble(int index, double value) {
        this.query.bindDouble(index, value);
    }

    @Override // unnamed.RecordWriter
    public void bindString(int index, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.query.bindString(index, value);
    }

    @Override // unnamed.RecordWriter
    public void bindBlob(int index, @NotNull byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.query.bindBlob(index, value);
    }

    @Override // unnamed.RecordWriter
    public void close() {
        // PooledSqliteQuery.close has an empty body, so this does not return the query to its
        // pool; only release does that.
        this.query.close();
    }

    @Override // unnamed.RecordWriter
    public void clearBindings() {
        this.query.clearBindings();
    }
}

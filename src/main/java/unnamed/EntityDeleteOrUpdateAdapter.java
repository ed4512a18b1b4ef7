/*
 * Runs a subclass-supplied update or delete statement for one or many entities, on a statement
 * borrowed from SharedStatementHolder. Each method acquires the statement, binds each entity
 * through bind and sums the affected row counts. The statement is released in finally, so it goes
 * back to the holder even when binding or execution throws.
 */
package unnamed;
import androidx.annotation.RestrictTo;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class EntityDeleteOrUpdateAdapter<T> extends SharedStatementHolder {
    public EntityDeleteOrUpdateAdapter(@NotNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NotNull
    public abstract String createSql();

    public abstract void bind(@NotNull SupportSQLiteStatement statement, T entity);

    public final int deleteOrUpdate(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    public final int deleteOrUpdateAll(@NotNull Iterable<? extends T> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            int total = 0;
            // The same statement is rebound for every entity, and an empty input runs nothing and
            // returns 0.
            for (T entity : entities) {
                bind(stmt, entity);
                total += stmt.executeUpdateDelete();
            }
            return total;
        } finally {
            release(stmt);
        }
    }

    public final int deleteOrUpdateArray(@NotNull T[] entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(stmt, entity);
                total += stmt.executeUpdateDelete();
            }
            return total;
        } finally {
            release(stmt);
        }
    }
}

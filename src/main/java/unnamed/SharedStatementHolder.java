/*
 * Hands out compiled SQL statements for a Room database, reusing one shared statement while it is
 * free and compiling a throwaway one otherwise. acquire checks the thread, then atomically claims
 * the inUse flag; the winner gets the shared statement, compiled from createSql on first use
 * through statementLazy, and the others get a fresh compile. release frees the flag only when
 * given the shared statement, so each acquire of it must be paired with a release, or later
 * callers will always get new statements.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SharedStatementHolder {

    @NotNull
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    @NotNull
    public final ValueHolder statementLazy;

    @NotNull
    public final RoomDatabase database;

    @NotNull
    public abstract String createSql();

    public void checkNotMainThread() {
        database.assertNotMainThread();
    }


    public SharedStatementHolder(@NotNull RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        // Compiles the shared statement on first use
        class StatementSupplier extends Lambda<SupportSQLiteStatement> implements ResultSupplier<SupportSQLiteStatement> {
            public StatementSupplier() {
                super(0);
            }

            @Override
            @NotNull
            public final SupportSQLiteStatement invoke() {
                return newStatementFor(SharedStatementHolder.this);
            }
        }

        // Nothing is compiled here; createSql runs only when the shared statement is first
        // requested.
        this.statementLazy = LazyKt.lazy(new StatementSupplier());
    }

    public static final SupportSQLiteStatement newStatementFor(SharedStatementHolder holder) {
        return holder.compileNewStatement();
    }


    public final SupportSQLiteStatement compileNewStatement() {
        String sql = createSql();
        return database.compileStatement(sql);
    }

    public final SupportSQLiteStatement getSharedStatement() {
        return (SupportSQLiteStatement) statementLazy.getValue();
    }


    public final SupportSQLiteStatement selectStatement(boolean useShared) {
        return useShared ? getSharedStatement() : compileNewStatement();
    }


    @NotNull
    public SupportSQLiteStatement acquire() {
        checkNotMainThread();
        // compareAndSet returns true only for the caller that flips false to true, and that caller
        // gets the shared statement.
        return selectStatement(inUse.compareAndSet(false, true));
    }


    public void release(@NotNull SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        if (statement == getSharedStatement()) inUse.set(false);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SharedStatementHolder {

    @NonNull2
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    @NonNull2
    public final ValueHolder statementLazy;

    @NonNull2
    public final SqlDatabase database;

    @NonNull2
    public abstract String createSql();

    /**
     * Every acquire goes through this check, so statements are never handed out on the main
     * thread.
     */
    public void checkNotMainThread() {
        database.assertNotMainThread();
    }


    public SharedStatementHolder(@NonNull2 SqlDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        // Compiles the shared statement on first use
        class StatementSupplier extends FunctionLambda<ScheduledTask> implements ResultSupplier<ScheduledTask> {
            public StatementSupplier() {
                super(0);
            }

            @Override
            @NonNull2
            public final ScheduledTask invoke() {
                return newStatementFor(SharedStatementHolder.this);
            }
        }

        // Compiling waits until the first getValue, so the abstract createSql is never called from
        // this constructor.
        this.statementLazy = LazyKt.lazy(new StatementSupplier());
    }

    public static final ScheduledTask newStatementFor(SharedStatementHolder holder) {
        return holder.compileNewStatement();
    }


    public final ScheduledTask compileNewStatement() {
        String sql = createSql();
        return database.compileStatement(sql);
    }

    public final ScheduledTask getSharedStatement() {
        return (ScheduledTask) statementLazy.getValue();
    }


    public final ScheduledTask selectStatement(boolean useShared) {
        return useShared ? getSharedStatement() : compileNewStatement();
    }


    /**
     * Only the caller that wins the compareAndSet gets the shared statement; concurrent callers
     * each get a freshly compiled one.
     */
    @NonNull2
    public ScheduledTask acquire() {
        checkNotMainThread();
        return selectStatement(inUse.compareAndSet(false, true));
    }


    /**
     * Only returning the shared statement clears inUse; a separately compiled statement leaves the
     * flag as it is.
     */
    public void release(@NonNull2 ScheduledTask statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        if (statement == getSharedStatement()) inUse.set(false);
    }
}

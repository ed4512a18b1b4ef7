package unnamed;

@RestrictedUse(RestrictedUse.Scope.LIBRARY_GROUP_PREFIX)
public abstract class EntityDeleteOrUpdateAdapter<T> extends SharedStatementHolder {
    public EntityDeleteOrUpdateAdapter(@NonNull2 DatabaseHandle database) {
        super(database);
    }

    @Override
    @NonNull2
    public abstract String createSql();

    public abstract void bind(@NonNull2 ScheduledTask statement, T entity);

    /**
     * The statement is released in finally, so it goes back to the holder even when bind throws.
     */
    public final int deleteOrUpdate(T entity) {
        ScheduledTask stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.getPriority();
        } finally {
            release(stmt);
        }
    }

    /**
     * One statement is reused, each bind replacing the last. Results are summed, empty input gives
     * 0, and a throw drops the partial total.
     */
    public final int deleteOrUpdateAll(@NonNull2 Iterable<? extends T> entities) {
        ScheduledTask stmt = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(stmt, entity);
                total += stmt.getPriority();
            }
            return total;
        } finally {
            release(stmt);
        }
    }

    public final int deleteOrUpdateArray(@NonNull2 T[] entities) {
        ScheduledTask stmt = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(stmt, entity);
                total += stmt.getPriority();
            }
            return total;
        } finally {
            release(stmt);
        }
    }
}

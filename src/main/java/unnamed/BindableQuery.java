/*
 * Wraps a SQL string and an optional argument array as a SupportSQLiteQuery, so the SQLite layer
 * can ask for the text and the number of arguments, then have each argument bound. Binding goes
 * through one shared static ArgBinder. It walks the array in order and picks a bind call from each
 * value's runtime type. The static bindArgs binds a bare array to any program the same way,
 * without building a query object.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindableQuery implements SupportSQLiteQuery {

    // 按类型把参数依次绑定到语句上，下标从 1 开始
    public static final class ArgBinder {
        /**
         * Float widens to double, and Integer, Short and Byte widen to long. Boolean becomes 1 or
         * 0, so true at index 3 becomes bindLong(3, 1). Any other type, such as a Character or a
         * List, throws IllegalArgumentException. When called from bindAll, the arguments before it
         * are already bound at that point.
         */
        public final void bindValue(SupportSQLiteProgram statement, int index, Object value) {
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else if (value instanceof Float) {
                statement.bindDouble(index, ((Float) value).floatValue());
            } else if (value instanceof Double) {
                statement.bindDouble(index, ((Double) value).doubleValue());
            } else if (value instanceof Long) {
                statement.bindLong(index, ((Long) value).longValue());
            } else if (value instanceof Integer) {
                statement.bindLong(index, ((Integer) value).intValue());
            } else if (value instanceof Short) {
                statement.bindLong(index, ((Short) value).shortValue());
            } else if (value instanceof Byte) {
                statement.bindLong(index, ((Byte) value).byteValue());
            } else if (value instanceof String) {
                statement.bindString(index, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value).booleanValue() ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + value + " at index " + index  + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }

        @MethodOnlyAnnotation
        public final void bindAll(@NotNull SupportSQLiteProgram statement, @Nullable  Object[] args) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            // A null array binds nothing, which matches getArgCount reporting 0 for it.
            if (args == null) {
                return;
            }
            // index is incremented before each bind so the first argument lands at 1, the SQLite
            // placeholder base: args {"a", 5} bind "a" at 1 and 5 at 2.
            int index = 0;
            for (Object arg : args) {
                index++;
                bindValue(statement, index, arg);
            }
        }

        public ArgBinder() {
        }
    }

    @NotNull
    public final String query;
    @Nullable
    public final Object[] args;
    @NotNull
    public static final ArgBinder BINDER = new ArgBinder();

    public BindableQuery(@NotNull String query, @Nullable Object[] args) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.args = args;
    }

    /**
     * Query with no arguments; args stays null, so bindTo binds nothing.
     */
    public BindableQuery(@NotNull String query) {
        this(query, null);
        Intrinsics.checkNotNullParameter(query, "query");
    }

    @Override
    public  int getArgCount() {
        return args != null ? args.length : 0;
    }

    @Override
    @NotNull
    public  String getSql() {
        return query;
    }

    @Override
    public  void bindTo(@NotNull SupportSQLiteProgram statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        BINDER.bindAll(statement, args);
    }

    @MethodOnlyAnnotation
    public static final void bindArgs(@NotNull SupportSQLiteProgram statement, @Nullable  Object[] args) {
        BINDER.bindAll(statement, args);
    }
}

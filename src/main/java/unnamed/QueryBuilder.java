package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSupportSQLiteQueryBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportSQLiteQueryBuilder.kt\nandroidx/sqlite/db/SupportSQLiteQueryBuilder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n1#2:188\n*E\n")
public final class QueryBuilder {

    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Accepts "n" or "n, m" with optional whitespace, e.g. "10" or " 5 , 20 ".
     */
    public static final Pattern LIMIT_PATTERN = Pattern.compile("\\s*\\d+\\s*(,\\s*\\d+\\s*)?");
    @Nullable
    public Object[] bindArgs;
    @Nullable
    public String[] columns;
    public boolean distinct;
    @Nullable
    public String groupBy;
    @Nullable
    public String having;
    @Nullable
    public String limit;
    @Nullable
    public String orderBy;
    @Nullable
    public String selection;
    @NotNull
    public final String table;

    public static final class Factory {
        public Factory() {
        }

        @JvmStatic
        @NotNull
        public final QueryBuilder create(@NotNull String tableName) {
            Intrinsics.checkNotNullParameter(tableName, "tableName");
            return new QueryBuilder(tableName, null);
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public QueryBuilder(String table) {
        this.table = table;
    }

    /**
     * A null or empty clause is left out together with its keyword.
     */
    public final void appendClause(StringBuilder sql, String name, String clause) {
        if (!(clause == null || clause.length() == 0)) {
            sql.append(name);
            sql.append(clause);
        }
    }

    public final void appendColumns(StringBuilder sql, String[] columns) {
        int n = columns.length;
        for (int i = 0; i < n; i++) {
            String column = columns[i];
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(column);
        }
        // The trailing space keeps the column list apart from FROM.
        sql.append(' ');
    }

    @NotNull
    public final QueryBuilder columns(@Nullable String[] columns) {
        this.columns = columns;
        return this;
    }

    @NotNull
    public final QueryBuilder distinct() {
        this.distinct = true;
        return this;
    }

    @JvmStatic
    @NotNull
    public static final QueryBuilder create(@NotNull String tableName) {
        return Companion.create(tableName);
    }

    @NotNull
    public final SupportSQLiteQuery build() {
        String groupBy = this.groupBy;
        // HAVING without a non-empty GROUP BY is rejected before any SQL is built.
        if (groupBy == null || groupBy.length() == 0) {
            String having = this.having;
            if (having != null && having.length() != 0) {
                throw new IllegalArgumentException("HAVING clauses are only permitted when using a groupBy clause");
            }
        }
        StringBuilder builder = new StringBuilder(120);
        builder.append("SELECT ");
        if (this.distinct) {
            builder.append("DISTINCT ");
        }
        String[] columns = this.columns;
        // A null or empty column array selects every column.
        if (columns == null || columns.length == 0) {
            builder.append("* ");
        } else {
            String[] selectedColumns = this.columns;
            Intrinsics.checkNotNull(selectedColumns);
            appendColumns(builder, selectedColumns);
        }
        builder.append("FROM ");
        builder.append(table);
        appendClause(builder, " WHERE ", this.selection);
        appendClause(builder, " GROUP BY ", this.groupBy);
        appendClause(builder, " HAVING ", this.having);
        // Example: table "t", selection "a=?" and limit "5" give "SELECT * FROM t WHERE a=? LIMIT
        // 5".
        appendClause(builder, " ORDER BY ", this.orderBy);
        appendClause(builder, " LIMIT ", this.limit);
        String sql = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "StringBuilder(capacity).\u2026builderAction).toString()");
        return new BindableQuery(sql, this.bindArgs);
    }

    @NotNull
    public final QueryBuilder groupBy(@Nullable String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    @NotNull
    public final QueryBuilder having(@Nullable String having) {
        this.having = having;
        return this;
    }

    @NotNull
    public final QueryBuilder limit(@NotNull String limit) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        Matcher limitMatcher = LIMIT_PATTERN.matcher(limit);
        boolean matches = limitMatcher.matches();
        // An empty string passes here and later omits the LIMIT clause.
        if (limit.length() != 0 && !matches) {
            throw new IllegalArgumentException("invalid LIMIT clauses:".concat(limit).toString());
        }
        this.limit = limit;
        return this;
    }

    @NotNull
    public final QueryBuilder orderBy(@Nullable String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    @NotNull
    public final QueryBuilder selection(@Nullable String selection, @Nullable Object[] bindArgs) {
        this.selection = selection;
        // bindArgs are replaced along with selection, so passing null drops earlier arguments.
        this.bindArgs = bindArgs;
        return this;
    }

    public /* synthetic */ QueryBuilder(String table, DefaultConstructorMarker defaultConstructorMarker) {
        this(table);
    }
}

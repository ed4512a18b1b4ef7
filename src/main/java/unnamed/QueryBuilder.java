package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@gm7("SMAP\nSupportSQLiteQueryBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportSQLiteQueryBuilder.kt\nandroidx/sqlite/db/SupportSQLiteQueryBuilder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n1#2:188\n*E\n")
public final class QueryBuilder {

    @NonNull2
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Accepts "n" or "n, m" with optional whitespace, e.g. "10" or " 5 , 20 ".
     */
    public static final Pattern LIMIT_PATTERN = Pattern.compile("\\s*\\d+\\s*(,\\s*\\d+\\s*)?");
    @Nullable3
    public Object[] bindArgs;
    @Nullable3
    public String[] columns;
    public boolean distinct;
    @Nullable3
    public String groupBy;
    @Nullable3
    public String having;
    @Nullable3
    public String limit;
    @Nullable3
    public String orderBy;
    @Nullable3
    public String selection;
    @NonNull2
    public final String table;

    public static final class Factory {
        public Factory() {
        }

        @JvmStatic
        @NonNull2
        public final QueryBuilder create(@NonNull2 String tableName) {
            Intrinsics.OooOOOo(tableName, "tableName");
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

    @NonNull2
    public final QueryBuilder columns(@Nullable3 String[] columns) {
        this.columns = columns;
        return this;
    }

    @NonNull2
    public final QueryBuilder distinct() {
        this.distinct = true;
        return this;
    }

    @JvmStatic
    @NonNull2
    public static final QueryBuilder create(@NonNull2 String str) {
        return Companion.create(str);
    }

    @NonNull2
    public final ContentSource build() {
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
            Intrinsics.OooOOO0(selectedColumns);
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
        Intrinsics.OooOOOO(sql, "StringBuilder(capacity).\u2026builderAction).toString()");
        return new BindableQuery(sql, this.bindArgs);
    }

    @NonNull2
    public final QueryBuilder groupBy(@Nullable3 String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    @NonNull2
    public final QueryBuilder having(@Nullable3 String having) {
        this.having = having;
        return this;
    }

    @NonNull2
    public final QueryBuilder limit(@NonNull2 String limit) {
        Intrinsics.OooOOOo(limit, "limit");
        Matcher limitMatcher = LIMIT_PATTERN.matcher(limit);
        boolean matches = limitMatcher.matches();
        // An empty string passes here and later omits the LIMIT clause.
        if (limit.length() != 0 && !matches) {
            throw new IllegalArgumentException("invalid LIMIT clauses:".concat(limit).toString());
        }
        this.limit = limit;
        return this;
    }

    @NonNull2
    public final QueryBuilder orderBy(@Nullable3 String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    @NonNull2
    public final QueryBuilder selection(@Nullable3 String selection, @Nullable3 Object[] bindArgs) {
        this.selection = selection;
        // bindArgs are replaced along with selection, so passing null drops earlier arguments.
        this.bindArgs = bindArgs;
        return this;
    }

    public /* synthetic */ QueryBuilder(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }
}

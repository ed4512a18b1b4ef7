/*
 * Reusable SQLite query objects that record the SQL text and bound arguments in parallel arrays
 * indexed by 1-based position, then replay them onto another program through bindTo. obtain reuses
 * the smallest pooled instance whose capacity covers the requested argument count, or creates a
 * new one. release stores an instance keyed by its capacity and trims the pool. obtainFrom copies
 * any SupportSQLiteQuery by letting it bind into a ForwardingProgram over a pooled instance. The
 * static queryPool is shared state, and obtain and release synchronize on it.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.annotation.AnnotationRetention;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class PooledSqliteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

    /**
     * Argument values by position; for a given index only the array matching types[index] holds a
     * meaningful value.
     */
    @JvmField
    @NotNull
    public final double[] doubles;
    @JvmField
    @NotNull
    public final long[] longs;
    @JvmField
    @NotNull
    public final String[] strings;
    @JvmField
    @NotNull
    public final byte[][] blobs;
    /**
     * This is the largest argument index the instance can hold; every array has capacity + 1 slots
     * because index 0 is never bound.
     */
    @ScaleFlags
    public final int capacity;
    /**
     * This is null before initialize and after clearBindings, and getSql throws in those states.
     */
    @Nullable
    public volatile String sql;
    /**
     * This is the number of positions bindTo replays; a reused instance can have fewer than its
     * capacity.
     */
    public int argCount;
    /**
     * These are the tags stored in types, and bindTo switches on them to choose the writer call.
     */
    public static final int TYPE_NULL = 1;
    public static final int TYPE_INTEGER = 2;
    public static final int TYPE_FLOAT = 3;
    public static final int TYPE_TEXT = 4;
    public static final int TYPE_BLOB = 5;
    /**
     * trimPool acts only when the pool holds more than 15 entries, and then cuts it back to 10.
     */
    public static final int MAX_POOL_SIZE = 15;
    public static final int TRIM_POOL_SIZE = 10;
    /**
     * A new instance holds zeros here, which match no tag, so bindTo skips a position that was
     * never bound.
     */
    @NotNull
    public final int[] types;
    @NotNull
    public static final Pool Companion = new Pool(null);
    @JvmField
    @NotNull
    public static final TreeMap<Integer, PooledSqliteQuery> queryPool = new TreeMap<>();

    public PooledSqliteQuery(int capacity) {
        this.capacity = capacity;
        // For capacity 3 the arrays have length 4, and indices 1 to 3 are used.
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    public PooledSqliteQuery(int capacity, DefaultConstructorMarker marker) {
        this(capacity);
    }

    // Empty holders that only carry property annotations.
    @ScaleFlags
    public static void argCountAnnotations() {
    }

    public static void typesAnnotations() {
    }

    @ScaleFlags
    public static void capacityAnnotations() {
    }

    @ScaleFlags
    public static void sqlAnnotations() {
    }

    @ScaleFlags
    public static void queryAnnotations() {
    }

    @JvmStatic
    @NotNull
    public static final PooledSqliteQuery obtain(@NotNull String query, int argCount) {
        return Companion.obtain(query, argCount);
    }

    @JvmStatic
    @NotNull
    public static final PooledSqliteQuery obtainFrom(@NotNull SupportSQLiteQuery supportSQLiteQuery) {
        return Companion.obtainFrom(supportSQLiteQuery);
    }

    /**
     * This throws IllegalStateException while sql is null, that is, before initialize or after
     * clearBindings.
     */
    @Override
    @NotNull
    public String getSql() {
        String str = this.sql;
        if (str == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return str;
    }

    @Override
    public int getArgCount() {
        return this.argCount;
    }

    /**
     * Replays positions 1 through argCount inclusive, so a count of 0 binds nothing; with types
     * {_, 2, 4} and count 2 it calls bindLong(1, ...) and then bindString(2, ...). A text or blob
     * tag with a null value throws IllegalArgumentException.
     */
    @Override
    public void bindTo(@NotNull SupportSQLiteProgram writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        int count = getArgCount();
        if (1 <= count) {
            int index = 1;
            while (true) {
                switch (this.types[index]) {
                    case TYPE_NULL:
                        writer.bindNull(index);
                        break;
                    case TYPE_INTEGER:
                        writer.bindLong(index, this.longs[index]);
                        break;
                    case TYPE_FLOAT:
                        writer.bindDouble(index, this.doubles[index]);
                        break;
                    case TYPE_TEXT:
                        String text = this.strings[index];
                        if (text == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        writer.bindString(index, text);
                        break;
                    case TYPE_BLOB:
                        byte[] bytes = this.blobs[index];
                        if (bytes == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        writer.bindBlob(index, bytes);
                        break;
                }
                if (index == count) {
                    return;
                }
                index++;
            }
        }
    }

    /**
     * This copies argCount + 1 slots, including the unused slot 0, so this instance's capacity
     * must be at least the other's argCount; sql and argCount are not copied.
     */
    public final void copyFrom(@NotNull PooledSqliteQuery other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int size = other.getArgCount() + 1;
        System.arraycopy(other.types, 0, this.types, 0, size);
        System.arraycopy(other.longs, 0, this.longs, 0, size);
        System.arraycopy(other.strings, 0, this.strings, 0, size);
        System.arraycopy(other.blobs, 0, this.blobs, 0, size);
        System.arraycopy(other.doubles, 0, this.doubles, 0, size);
    }

    public final int getCapacity() {
        return this.capacity;
    }

    /**
     * An instance already pooled under the same capacity is replaced by this one; the caller must
     * stop using this object after releasing it.
     */
    public final void release() {
        Map pool = queryPool;
        synchronized (pool) {
            pool.put(Integer.valueOf(getCapacity()), this);
            Companion.trimPool();
            UnitObject unitObject = UnitObject.instance;
        }
    }

    @Override // unnamed.RecordWriter
    public void bindNull(int index) {
        this.types[index] = TYPE_NULL;
    }

    @Override // unnamed.RecordWriter
    public void bindLong(int index, long value) {
        this.types[index] = TYPE_INTEGER;
        this.longs[index] = value;
    }

    @Override // unnamed.RecordWriter
    public void bindDouble(int index, double value) {
        this.types[index] = TYPE_FLOAT;
        this.doubles[index] = value;
    }

    @Override // unnamed.RecordWriter
    public void bindString(int index, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.types[index] = TYPE_TEXT;
        this.strings[index] = value;
    }

    @Override // unnamed.RecordWriter
    public void bindBlob(int index, @NotNull byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.types[index] = TYPE_BLOB;
        this.blobs[index] = value;
    }

    @Override // unnamed.RecordWriter
    public void close() {
    }

    @Override // unnamed.RecordWriter
    public void clearBindings() {
        // Every position becomes TYPE_NULL, not the fresh zero, so after clearing, bindTo binds
        // null at each index; longs and doubles keep old values, but those values cannot be
        // reached.
        Arrays.fill(this.types, TYPE_NULL);
        Arrays.fill(this.strings, (Object) null);
        Arrays.fill(this.blobs, (Object) null);
        this.sql = null;
    }

    /**
     * Existing bindings are left in place, so a reused instance still carries values from its last
     * use until they are rebound or cleared.
     */
    public final void initialize(@NotNull String query, int argCount) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.sql = query;
        this.argCount = argCount;
    }

    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface RestrictScope {
    }

    public static final class Pool {

        public Pool(DefaultConstructorMarker marker) {
            this();
        }

        // Empty holders that only carry property annotations.
        @ScaleFlags
        public static void prepare() {
        }

        @ScaleFlags
        public static void preload() {
        }

        @ScaleFlags
        public static void poolAnnotations() {
        }

        /**
         * This is called from release while the pool lock is held; with 16 entries it removes the
         * 6 largest capacities through the descending key iterator and leaves 10.
         */
        public final void trimPool() {
            TreeMap<Integer, PooledSqliteQuery> treeMap = PooledSqliteQuery.queryPool;
            if (treeMap.size() > MAX_POOL_SIZE) {
                int toBeRemoved = treeMap.size() - TRIM_POOL_SIZE;
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                Intrinsics.checkNotNullExpressionValue(it, "queryPool.descendingKeySet().iterator()");
                while (true) {
                    int i = toBeRemoved;
                    toBeRemoved = i - 1;
                    if (i > 0) {
                        it.next();
                        it.remove();
                    } else {
                        return;
                    }
                }
            }
        }

        @JvmStatic
        @NotNull
        public final PooledSqliteQuery obtain(@NotNull String query, int bindArgCount) {
            Intrinsics.checkNotNullParameter(query, "query");
            TreeMap<Integer, PooledSqliteQuery> pool = PooledSqliteQuery.queryPool;
            synchronized (pool) {
                // ceilingEntry gives the smallest capacity at or above the request; with keys {2,
                // 5, 9}, a request for 4 takes the instance of capacity 5. Removing it first keeps
                // two callers from sharing an instance.
                Map.Entry<Integer, PooledSqliteQuery> firstEntry = pool.ceilingEntry(Integer.valueOf(bindArgCount));
                if (firstEntry != null) {
                    pool.remove(firstEntry.getKey());
                    PooledSqliteQuery sqliteQuery = firstEntry.getValue();
                    sqliteQuery.initialize(query, bindArgCount);
                    Intrinsics.checkNotNullExpressionValue(sqliteQuery, "sqliteQuery");
                    return sqliteQuery;
                }
                UnitObject unitObject = UnitObject.instance;
            }
            // A new instance is built outside the lock with a capacity equal to the requested
            // count.
            PooledSqliteQuery pooledSqliteQuery = new PooledSqliteQuery(bindArgCount, null);
            pooledSqliteQuery.initialize(query, bindArgCount);
            return pooledSqliteQuery;
        }

        @JvmStatic
        @NotNull
        public final PooledSqliteQuery obtainFrom(@NotNull SupportSQLiteQuery supportSQLiteQuery) {
            Intrinsics.checkNotNullParameter(supportSQLiteQuery, "supportSQLiteQuery");
            // The SQL and count are read from the source, then the source's bindTo writes its
            // arguments into the pooled instance through the forwarder.
            PooledSqliteQuery pooled = obtain(supportSQLiteQuery.getSql(), supportSQLiteQuery.getArgCount());
            supportSQLiteQuery.bindTo(new ForwardingProgram(pooled));
            return pooled;
        }

        public Pool() {
        }
    }
}

/*
 * Computes a value on the first getValue call and caches it. A value field holding the sentinel
 * InstanceHolder.instance means the value is not computed yet. Serialization writes an
 * InitializedValueHolder holding the computed value, and direct deserialization is rejected.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

/**
 * Lazy holder whose initializer runs once, under a lock (the given one or this holder).
 */
public final class LockedLazy<T> implements ValueHolder<T>, Serializable {
    @Nullable
    public ResultSupplier<? extends T> initializer;
    @Nullable
    public volatile Object value;
    @NotNull
    public final Object lock;

    public LockedLazy(@NotNull ResultSupplier<? extends T> initializer, @Nullable Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = InstanceHolder.instance;
        // With no lock given, the holder synchronizes on itself.
        this.lock = lock == null ? this : lock;
    }

    public LockedLazy(ResultSupplier<? extends T> initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means the lock argument was left out. The lock then becomes null, and the
        // holder locks on itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Calls getValue, so serializing the holder forces the initializer to run.
        return new InitializedValueHolder<T>(getValue());
    }

    @Override
    public boolean isReady() {
        return value != InstanceHolder.instance;
    }

    @Override
    public T getValue() {
        // Single volatile read as the fast path: once the value is set, no lock is taken.
        Object v = value;
        if (v != InstanceHolder.instance) {
            return (T) v;
        }
        synchronized (lock) {
            // Checked again under the lock, so when two threads race, only one runs the
            // initializer.
            if (value == InstanceHolder.instance) {
                ResultSupplier<? extends T> local = initializer;
                Intrinsics.checkNotNull(local);
                value = local.invoke();
                // Cleared only after invoke returns. If invoke throws, value keeps the sentinel
                // and the next getValue call runs the initializer again.
                initializer = null;
            }
            return (T) value;
        }
    }

    @NotNull
    @Override
    public String toString() {
        // Checks isReady first, so printing the holder never triggers initialization.
        return isReady() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

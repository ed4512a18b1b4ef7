/*
 * Holds a value that a supplier computes on first read, using a compare-and-set on storedValue
 * rather than a lock. InstanceHolder.instance marks the not-yet-computed state for isReady,
 * getValue and toString. Serialization writes the current value as an InitializedValueHolder,
 * computing it first if needed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SynchronizedLazy<T> implements ValueHolder<T>, Serializable {

    @Nullable
    public volatile ResultSupplier<? extends T> initializer;
    // the name is looked up by valueUpdater
    @Nullable
    public volatile Object storedValue;
    @NotNull
    public final Object lock;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Targets storedValue by reflection; AtomicReferenceFieldUpdater accepts the field only while
     * it stays volatile.
     */
    public static final AtomicReferenceFieldUpdater<SynchronizedLazy, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "storedValue");

    public SynchronizedLazy(@NotNull ResultSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        Object obj = InstanceHolder.instance;
        this.storedValue = obj;
        this.lock = obj;
    }


    @Override
    public boolean isReady() {
        return this.storedValue != InstanceHolder.instance;
    }


    @Override
    public T getValue() {
        Object value = this.storedValue;
        InstanceHolder instanceHolder = InstanceHolder.instance;
        if (value != instanceHolder) {
            return (T) value;
        }
        // Threads that all see the marker may each run the supplier. Only the first compareAndSet
        // stores its result and clears initializer; the others discard theirs and return the
        // stored value. If initializer is already null, another thread has stored the value.
        ResultSupplier<? extends T> resultSupplier = this.initializer;
        if (resultSupplier != null) {
            T t = resultSupplier.invoke();
            if (valueUpdater.compareAndSet(this, instanceHolder, t)) {
                this.initializer = null;
                return t;
            }
        }
        return (T) this.storedValue;
    }


    @Override
    @NotNull
    public String toString() {
        // Checks isReady first, so printing never runs the supplier.
        return isReady() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new InitializedValueHolder<>(getValue());
    }


    public static void noOp() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}

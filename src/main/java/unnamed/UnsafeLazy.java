/*
 * Lazy value without synchronization. getValue runs the initializer on its first call, stores the
 * result and drops the initializer, and isReady tells whether that has happened.
 * InstanceHolder.instance marks the uninitialized state, so a computed null still counts as ready.
 * Serialization writes an InitializedValueHolder with the forced value, and direct deserialization
 * is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

public final class UnsafeLazy<T> implements ValueHolder<T>, Serializable {
    @Nullable
    public ResultSupplier<? extends T> initializer;
    @Nullable
    public Object value;

    public UnsafeLazy(@NotNull ResultSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;

        this.value = InstanceHolder.instance;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Forces the value before serializing, so the initializer itself is never written.
        return new InitializedValueHolder<T>(getValue());
    }

    @Override
    public boolean isReady() {
        return value != InstanceHolder.instance;
    }

    @Override
    public T getValue() {
        if (value == InstanceHolder.instance) {
            ResultSupplier<? extends T> local = initializer;
            Intrinsics.checkNotNull(local);
            value = local.invoke();
            // Clearing the initializer lets whatever it captured be collected.
            initializer = null;
        }
        return (T) value;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints a placeholder instead of forcing initialization.
        return isReady() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}

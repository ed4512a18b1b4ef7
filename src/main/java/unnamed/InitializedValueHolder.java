package unnamed;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;

/**
 * A lazy holder whose value is already there; what the lazy holders serialize as.
 */
public final class InitializedValueHolder<T> implements ValueHolder<T>, Serializable {
    public final T value;

    public InitializedValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @NotNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

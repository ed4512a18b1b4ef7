package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * compareAndSet compares by reference identity, not by equals().
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AtomicHolder<V> {
    @NonNull2
    public final AtomicReference<V> value;

    public AtomicHolder(V value) {
        this.value = new AtomicReference<>(value);
    }

    public final boolean compareAndSet(V expect, V newValue) {
        return value.compareAndSet(expect, newValue);
    }

    public final V get() {
        return value.get();
    }
}

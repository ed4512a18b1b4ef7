/*
 * Wraps one AtomicReference so callers can read the current value and replace it only when it
 * still equals an expected value, in a single atomic step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AtomicHolder<V> {
    @NotNull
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

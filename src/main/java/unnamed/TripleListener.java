/*
 * Listener contract over a two-receiver Kotlin property that is also a MarkSource. It creates a
 * three-argument spec and handles three values.
 */
package unnamed;

import kotlin.reflect.KProperty2;
import org.jetbrains.annotations.NotNull;

public interface TripleListener<D, E, V> extends KProperty2<D, E, V>, MarkSource<V> {
    @NotNull
    TripleListenerSpec<D, E, V> createMark();

    void handle(D d, E e, V v);

    public interface TripleListenerSpec<D, E, V> extends TriFunction<D, E, V, UnitObject>, MarkSource.MarkScope<V> {
    }
}

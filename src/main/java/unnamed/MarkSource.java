/*
 * A Kotlin property whose value source can create a mark scope, typed both as a property accessor
 * and as a function returning UnitObject.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;

public interface MarkSource<V> extends KProperty<V> {
    @NotNull
    MarkScope<V> createMark();

    interface MarkScope<V> extends KProperty.Accessor<V>, kotlin.reflect.KFunction<UnitObject> {}
}

/*
 * Declares a Deferred value holder that also lets callers set the value directly and create a mark
 * callback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.Deferred;

public interface ValueHolder2<V> extends Deferred<V>, MarkSource<V> {
    void set(V value);

    @NotNull
    ValueHolderCallback<V> createMark();

    interface ValueHolderCallback<V> extends MarkSource.MarkScope<V>, ParamBlock<V, UnitObject> {
    }
}

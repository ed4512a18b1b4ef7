/*
 * Declares a shared flow that callers can also emit into, with a check for an item, a StateFlow of
 * the item count and a clear operation marked as delicate coroutine API.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.DelicateCoroutinesApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 这是一个流接口，继承了 SharedStream 和 Collector 接口，使得它能够被收集和发射新的项到流中。
 *
 * @param <T> 表示流中项的类型。
 */
public interface SuspendDataSource<T> extends SharedFlow<T>, FlowCollector<T> {

    @Nullable
    Object emitItem(T item, @NotNull Continuation<? super UnitObject> continuation);

    boolean containsItem(T item);

    @NotNull
    StateFlow<Integer> getCountFlow();

    @DelicateCoroutinesApi
    void clearItems();
}

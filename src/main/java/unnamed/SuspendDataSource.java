package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 这是一个流接口，继承了 SharedStream 和 Collector 接口，使得它能够被收集和发射新的项到流中。
 *
 * @param <T> 表示流中项的类型。
 */
public interface SuspendDataSource<T> extends SharedStream<T>, Collector<T> {

    /**
     * Nullable Object result plus a continuation parameter follows the Kotlin suspend-function
     * calling convention.
     */
    @Override
    @Nullable
    Object emitItem(T item, @NotNull ContinuationHandle<? super UnitObject> continuation);

    boolean containsItem(T item);

    @NotNull
    UpstreamFlow<Integer> getCountFlow();

    @DelicateApi
    void clearItems();
}

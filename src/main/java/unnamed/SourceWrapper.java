/*
 * Immutable holder of a SuspendFlowSource with an int index, a BufferOverflow policy and a
 * CoroutineContext, exposed as public final fields.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SourceWrapper<T> {

    @JvmField
    @NotNull
    public final SuspendFlowSource<T> source;

    @JvmField
    public final int index;

    @JvmField
    @NotNull
    public final BufferOverflow scheduler;

    @JvmField
    @NotNull
    public final CoroutineContext options;

    public SourceWrapper(@NotNull SuspendFlowSource<? extends T> source, int index, @NotNull BufferOverflow scheduler, @NotNull CoroutineContext options) {
        // Unchecked cast from a source of some subtype of T to a source of T, so the field has one
        // fixed type.
        this.source = (SuspendFlowSource<T>) source;
        this.index = index;
        this.scheduler = scheduler;
        this.options = options;
    }
}

/*
 * Builds mutable state holders and runs read-modify-write updates on them. The three update
 * helpers share one loop: read the current value, compute a new one with block, and repeat until
 * valueEquals returns true. They differ only in what they return.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;

/* compiled from: StateFlow.kt */
@SourceDebugExtension({"SMAP\nStateFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,428:1\n1#2:429\n*E\n"})
public final class StateFlowKt {

    @NotNull
    public static final Label NONE = new Label("NONE");

    @NotNull
    public static final Label PENDING = new Label("PENDING");

    @NotNull
    public static final <T> MutableValueHolder<T> MutableStateFlow(T value) {
        // A null initial value is replaced by NullSurrogateKt.NULL before it reaches
        // StateFlowImpl.
        return new StateFlowImpl<>(value == null ? NullSurrogateKt.NULL : value);
    }

    public static final Label getNONE() {
        return NONE;
    }

    public static final Label getPENDING() {
        return PENDING;
    }

    @NotNull
    public static final <T> SuspendFlowSource<T> buffer(@NotNull StateFlow<? extends T> this_sharedFlow, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        // Returns the flow itself when capacity is 0, 1 or -2 and overflow is DROP_OLDEST. For
        // example, capacity 1 with DROP_OLDEST returns the same flow, while capacity 5 goes to
        // be7.OooO0o0 with the same arguments.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ? (SuspendFlowSource<T>) this_sharedFlow : be7.OooO0o0(this_sharedFlow, context, capacity, onBufferOverflow);
    }

    public static final <T> void update(@NotNull MutableValueHolder<T> this_update, @NotNull ParamBlock<? super T, ? extends T> block) {
        T prevValue;
        // Retry until the value is swapped without a concurrent change.
        do {
            prevValue = this_update.getValue();
        } while (!this_update.valueEquals(prevValue, block.invoke(prevValue)));
    }

    public static final <T> T updateAndGet(@NotNull MutableValueHolder<T> this_updateAndGet, @NotNull ParamBlock<? super T, ? extends T> block) {
        T prevValue;
        T newValue;
        do {
            prevValue = this_updateAndGet.getValue();
            newValue = block.invoke(prevValue);
        } while (!this_updateAndGet.valueEquals(prevValue, newValue));
        // Returns the value that was finally stored.
        return newValue;
    }

    public static final <T> T getAndUpdate(@NotNull MutableValueHolder<T> this_getAndUpdate, @NotNull ParamBlock<? super T, ? extends T> block) {
        T newValue;
        T oldValue;
        do {
            oldValue = this_getAndUpdate.getValue();
            newValue = block.invoke(oldValue);
        } while (!this_getAndUpdate.valueEquals(oldValue, newValue));
        // Returns the value read before the update that succeeded, unlike updateAndGet.
        return oldValue;
    }
}

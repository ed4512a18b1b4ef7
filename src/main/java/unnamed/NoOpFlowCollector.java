package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.annotation.Nullable;

public final class NoOpFlowCollector implements FlowCollector<Object> {

    @NotNull
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    @Nullable2
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> $completion) {
        // Discards every value and returns at once without suspending.
        return Unit.INSTANCE;
    }
}

package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class NoOpInterceptor implements SuspendFlowSource {
    @NotNull
    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    @Override
    @Nullable
    public Object collect(@NotNull Collector<?> collector, @NotNull Continuation<? super UnitObject> continuation) {
        // Emits nothing to the collector and completes at once with the unit value.
        return UnitObject.instance;
    }
}

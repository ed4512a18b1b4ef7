package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Base for main-thread coroutine dispatchers. toString names the dispatcher "Dispatchers.Main" or
 * "Dispatchers.Main.immediate" when it is the installed instance; otherwise it uses the class
 * simple name and hex address.
 */
public abstract class MainDispatcher extends CoroutineDispatcher {
    public abstract @NotNull MainDispatcher getImmediate();

    @InternalApi
    @Nullable
    public final String dispatcherName() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        // Compares by identity with the installed main dispatcher. Any other instance falls
        // through to the check against its immediate variant.
        if ((Object) this == main) return "Dispatchers.Main";
        Object immediate;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // the main dispatcher may have no immediate variant
            immediate = null;
        }
        return this == immediate ? "Dispatchers.Main.immediate" : null;
    }

    @Override
    @NotNull public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Only validates the argument. The dispatcher itself is returned unchanged rather than
        // wrapped in a limited view.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }

    @Override
    public @NotNull String toString() {
        String str = this.dispatcherName();
        if (str == null) str = DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);

        return str;
    }
}

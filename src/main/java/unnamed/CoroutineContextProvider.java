/*
 * Declares a source of the current time as a kotlin.time.Instant; the nested DefaultProvider
 * answers with DateTimeUtilsKt.now().
 */
package unnamed;

import kotlin.time.Instant;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@AllTargets
@SinceKotlin(
        version = "2.1"
)
public interface CoroutineContextProvider {
    /**
     * Default holds the Companion singleton, not a provider; the implementation that returns a
     * time is DefaultProvider.Instance.
     */
    @NotNull
    Companion Default = Companion.Instance;

    @NotNull
    Instant getCoroutineContext();

    public static final class Companion {
        public static final Companion Instance = new Companion();
    }

    public static final class DefaultProvider implements CoroutineContextProvider {
        @NotNull
        public static final DefaultProvider Instance = new DefaultProvider();

        @Override
        @NotNull
        public Instant getCoroutineContext() {
            return DateTimeUtilsKt.now();
        }
    }
}

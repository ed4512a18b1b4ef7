package unnamed;

@AllTargets
@SinceVersion(
        version = "2.1"
)
public interface CoroutineContextProvider {
    /**
     * Default points to Companion.Instance, not to DefaultProvider.
     */
    @NonNull2
    Companion Default = Companion.Instance;

    /**
     * Returns a TimeInstant, whatever the method name suggests.
     */
    @NonNull2
    TimeInstant getCoroutineContext();

    public static final class Companion {
        public static final Companion Instance = new Companion();
    }

    public static final class DefaultProvider implements CoroutineContextProvider {
        @NonNull2
        public static final DefaultProvider Instance = new DefaultProvider();

        @Override
        @NonNull2
        public TimeInstant getCoroutineContext() {
            // Returns the current instant, new on every call.
            return DateTimeUtilsKt.now();
        }
    }
}

package unnamed;
import org.jetbrains.annotations.NotNull;

public final class ThreadLocals {

    // The label only tags the thread local; it is not used here
    @NotNull
    public static final <T> ThreadLocal<T> commonThreadLocal(@NotNull Label label) {
        // Each call returns a new, separate ThreadLocal, even for the same label.
        return new ThreadLocal<>();
    }

    public static void initialize() {
    }
}

package unnamed;

public final class ThreadLocals {

    // The label only tags the thread local; it is not used here
    @NonNull2
    public static final <T> ThreadLocal<T> commonThreadLocal(@NonNull2 Label label) {
        // Each call returns a new, separate ThreadLocal, even for the same label.
        return new ThreadLocal<>();
    }

    public static void initialize() {
    }
}

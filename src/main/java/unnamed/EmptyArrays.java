package unnamed;

public final class EmptyArrays {
    /**
     * Zero-length and shared. It has no elements to change, so every caller can reuse it.
     */
    @JvmField
    @NotNull
    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}

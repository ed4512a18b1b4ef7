package unnamed;

public interface ValueProvider2 {
    /**
     * Implementations must return a non-null value.
     */
    @NonNull2
    ProvidedValue getValue();
}

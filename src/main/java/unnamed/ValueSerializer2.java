package unnamed;

/**
 * Writes a T through an Encoder2; getDescriptor describes what gets written.
 */
public interface ValueSerializer2<T> {

    @NonNull2
    Callable2 getDescriptor();

    void serialize(@NonNull2 Encoder2 encoder, T value);
}

package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Writes a T through an Encoder2; getDescriptor describes what gets written.
 */
public interface ValueSerializer2<T> {

    @NotNull
    Callable2 getDescriptor();

    void serialize(@NotNull Encoder2 encoder, T value);
}

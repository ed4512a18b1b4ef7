/*
 * Serializer contract: supplies a Callable2 descriptor and writes a T value to an Encoder.
 */
package unnamed;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.annotations.NotNull;

public interface ValueSerializer2<T> {

    @NotNull
    Callable2 getDescriptor();

    void serialize(@NotNull Encoder encoder, T value);
}

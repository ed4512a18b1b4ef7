/*
 * Single hook that turns a vararg of serializers into one serializer, hidden from Kotlin callers
 * by its deprecation level.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

@Deprecated(message = "Inserted into generated code and should not be used directly", level = DeprecationLevel.HIDDEN)
public interface SerializerBuilder {
    @NotNull
    KSerializer<?> build(@NotNull KSerializer<?>... serializers);
}

package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

/**
 * The hidden deprecation level blocks calls from source. build turns the given serializers into
 * one serializer.
 */
@Deprecated(message = "Inserted into generated code and should not be used directly", level = DeprecationLevel.HIDDEN)
public interface SerializerBuilder {
    @NotNull
    Serializer2<?> build(@NotNull Serializer2<?>... serializers);
}

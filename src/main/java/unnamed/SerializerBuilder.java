package unnamed;

/**
 * The hidden deprecation level blocks calls from source. build turns the given serializers into
 * one serializer.
 */
@KotlinDeprecated(message = "Inserted into generated code and should not be used directly", level = DeprecationLevel.HIDDEN)
public interface SerializerBuilder {
    @NonNull2
    Serializer2<?> build(@NonNull2 Serializer2<?>... serializers);
}

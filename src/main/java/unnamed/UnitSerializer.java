package unnamed;

/**
 * Serializes the single UnitValue instance by delegating to a SingletonSerializer registered as
 * "kotlin.Unit".
 */
@Metadata2
public final class UnitSerializer implements Serializer2<UnitValue> {

    @NonNull2
    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final SingletonSerializer<UnitValue> serializer = new SingletonSerializer<>("kotlin.Unit", UnitValue.INSTANCE);


    @Override
    @NonNull2
    public ClassDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(@NonNull2 Encoder2 encoder, @NonNull2 UnitValue value) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(value, "value");
        serializer.serialize(encoder, value);
    }

    @Override
    public UnitValue deserialize(Decoder2 decoder) {
        // The decoded content is discarded and the shared instance is always returned.
        decodeValue(decoder);
        return UnitValue.INSTANCE;
    }

    public void decodeValue(@NonNull2 Decoder2 decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        serializer.deserialize(decoder);
    }
}

package unnamed;

/**
 * {@code ULong} serializer that delegates to the {@code Long} serializer.
 */
@InternalApi2
public final class ULongSerializer implements Serializer2 {
    @NonNull2
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    @NonNull2
    public static final Callable2 DESCRIPTOR = SerialDescriptors.createSerialDescriptor("kotlin.ULong", PrimitiveSerializers.serializer(LongSerializer.INSTANCE));

    @Override
    @NonNull2
    public Callable2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ULongArrays.boxValue(decodeLong(decoder));
    }

    public long decodeLong(@NonNull2 Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The bits are read as a signed long, so values above Long.MAX_VALUE arrive as negatives
        // and are reinterpreted here.
        return ULongArrays.constructLong(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    @Override
    public void serialize(Encoder2 encoder, Object value) {
        // A value that is not ULongArrays throws ClassCastException.
        encodeLong(encoder, ((ULongArrays) value).unboxValue());
    }

    public void encodeLong(@NonNull2 Encoder2 encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }
}

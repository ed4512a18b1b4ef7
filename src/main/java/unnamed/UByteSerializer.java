package unnamed;

/**
 * Reads and writes an unsigned byte as an inline value named "kotlin.UByte", whose wire form is a
 * single byte.
 */
@Metadata2
public final class UByteSerializer implements Serializer2 {
    @Override
    public Object deserialize(Decoder decoder) {
        return UnsignedByte.of(deserializeByte(decoder));
    }

    @Override
    public void serialize(Encoder2 encoder, Object obj) {
        serializeByte(encoder, ((UnsignedByte) obj).getData());
    }

    @NonNull2
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    @NonNull2
    public static final Callable2 descriptor = SerialDescriptors.inlineDescriptor("kotlin.UByte", PrimitiveSerializers.byteSerializer(ByteCompanion.INSTANCE));

    @Override
    @NonNull2
    public Callable2 getDescriptor() {
        return descriptor;
    }

    public byte deserializeByte(@NonNull2 Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decoding goes through the same inline descriptor serializeByte uses, so the byte read
        // here matches what it wrote.
        return UnsignedByte.wrap(decoder.decodeInline(getDescriptor()).decodeByte());
    }

    public void serializeByte(@NonNull2 Encoder2 encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeByte(b);
    }
}

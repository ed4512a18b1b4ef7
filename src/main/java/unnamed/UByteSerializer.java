package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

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

    @NotNull
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    @NotNull
    public static final Callable2 descriptor = SerialDescriptors.inlineDescriptor("kotlin.UByte", PrimitiveSerializers.byteSerializer(ByteCompanion.INSTANCE));

    @Override
    @NotNull
    public Callable2 getDescriptor() {
        return descriptor;
    }

    public byte deserializeByte(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decoding goes through the same inline descriptor serializeByte uses, so the byte read
        // here matches what it wrote.
        return UnsignedByte.wrap(decoder.decodeInline(getDescriptor()).decodeByte());
    }

    public void serializeByte(@NotNull Encoder2 encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeByte(b);
    }
}

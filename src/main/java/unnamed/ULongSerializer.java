package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * {@code ULong} serializer that delegates to the {@code Long} serializer.
 */
@PublishedApi
public final class ULongSerializer implements Serializer2 {
    @NotNull
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    @NotNull
    public static final Callable2 DESCRIPTOR = SerialDescriptors.createSerialDescriptor("kotlin.ULong", PrimitiveSerializers.serializer(LongSerializer.INSTANCE));

    @Override
    @NotNull
    public Callable2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ULongArrays.boxValue(decodeLong(decoder));
    }

    public long decodeLong(@NotNull Decoder decoder) {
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

    public void encodeLong(@NotNull Encoder2 encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }
}

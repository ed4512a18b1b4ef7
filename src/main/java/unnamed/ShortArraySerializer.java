package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for {@code short[]} values.
 */
@PublishedApi
public final class ShortArraySerializer extends PrimitiveArraySerializer<Short, short[], ShortArrayBuilder> implements Serializer2<short[]> {
    /**
     * Stateless shared instance.
     */
    @NotNull
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(PrimitiveSerializers.shortSerializer(ShortDescriptors.ShortDescriptor));
    }

    @Override
    @NotNull
    public short[] empty() {
        return new short[0];
    }

    @Override
    public int getSize(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public void readElement(@NotNull CompositeDecoder decoder, int index, @NotNull ShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Elements are appended in the order they are read. The index is passed only to the
        // decoder.
        builder.append(decoder.decodeShortElement(getDescriptor(), index));
    }

    @Override
    @NotNull
    public ShortArrayBuilder toBuilder(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new ShortArrayBuilder(array);
    }

    /**
     * Writes only the first size elements, at indices 0 to size-1. A size larger than
     * content.length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void writeElement(@NotNull Encoder encoder, @NotNull short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i = 0; i < size; i++) {
            encoder.encodeShortElement(getDescriptor(), i, content[i]);
        }
    }
}

/*
 * Serializes short[] values for kotlinx.serialization on top of PrimitiveArraySerializer, which
 * drives the process through the hooks here. Decoding starts from empty or toBuilder and appends
 * one short per readElement into a ShortArrayBuilder. Encoding writes each element in
 * writeContent. All elements use the descriptor derived from the Short serializer passed to the
 * superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ShortArrayBuilder;
import kotlin.jvm.internal.ShortCompanionObject;

/**
 * Serializer for {@code short[]} values.
 */
@PublishedApi
public final class ShortArraySerializer extends PrimitiveArraySerializer<Short, short[], ShortArrayBuilder> implements KSerializer<short[]> {
    /**
     * This is the shared instance. The class holds no fields of its own, so one object serves
     * every use.
     */
    @NotNull
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE));
    }

    @Override
    @NotNull
    public short[] empty() {
        return new short[0];
    }

    @Override
    public int collectionSize(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public void readElement(@NotNull CompositeDecoder decoder, int index, @NotNull ShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each decoded short is appended at the builder's end, so the order of calls decides each
        // element's position.
        builder.append$kotlinx_serialization_core(decoder.decodeShortElement(getDescriptor(), index));
    }

    @Override
    @NotNull
    public ShortArrayBuilder toBuilder(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The builder is seeded with the existing array's contents, so decoding into it continues
        // after them.
        return new ShortArrayBuilder(array);
    }

    @Override
    public void writeContent(@NotNull CompositeEncoder encoder, @NotNull short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes positions 0 to size-1 in order; for example, size 3 writes content[0], content[1]
        // and content[2]. size must not exceed content.length.
        for (int i = 0; i < size; i++) {
            encoder.encodeShortElement(getDescriptor(), i, content[i]);
        }
    }
}

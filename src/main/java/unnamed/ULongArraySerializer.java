/*
 * Serializes ULongArray for kotlinx.serialization through PrimitiveArraySerializer, which drives
 * the size, builder and element hooks. The Object-typed overrides cast to ULongArray or
 * ULongArrayBuilder and forward to typed helpers that work on the backing long[] storage. Decoding
 * appends each element, read as a long through an inline element decoder, to a ULongArrayBuilder.
 * Encoding writes the first i elements as inline longs.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.ULongArrayBuilder;
import kotlin.ULong;
import kotlin.ExperimentalUnsignedTypes;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.PublishedApi;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.ExperimentalSerializationApi;

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
@PublishedApi
public final class ULongArraySerializer extends PrimitiveArraySerializer implements KSerializer<ULongArray> {
    @Override
    public int sizeOf(Object obj) {
        // The size comes from the storage array, and an object of another type throws
        // ClassCastException.
        return collectionSize(((ULongArray) obj).getStorage());
    }

    @Override
    public void readElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        // Both read hooks route to readULongElement, so they behave the same.
        readULongElement(decoder, i, (ULongArrayBuilder) obj, z);
    }

    @Override
    public void readBuilderElement(CompositeDecoder compositeDecoder, int i, PrimitiveArrayBuilder arrayBuilderBase, boolean z) {
        readULongElement(compositeDecoder, i, (ULongArrayBuilder) arrayBuilderBase, z);
    }

    @Override
    public Object builderOf(Object obj) {
        // Starts a builder from the array's existing storage.
        return toBuilder(((ULongArray) obj).getStorage());
    }

    @Override
    public void writeObjectContent(CompositeEncoder encoder, Object obj, int i) {
        writeContent(encoder, ((ULongArray) obj).getStorage(), i);
    }

    @NotNull
    public static final ULongArraySerializer INSTANCE = new ULongArraySerializer();

    public ULongArraySerializer() {
        // The base class receives the built-in ULong serializer as the element serializer.
        super(BuiltinSerializersKt.ulongSerializer(ULong.Companion));
    }

    @Override
    public Object empty() {
        // The empty value wraps zero-length storage.
        return ULongArray.box(emptyArray());
    }

    @NotNull
    public long[] emptyArray() {
        return ULongArray.newStorage(0);
    }

    public int collectionSize(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
        return ULongArray.getSize(array);
    }

    public void readULongElement(@NotNull CompositeDecoder decoder, int i, @NotNull ULongArrayBuilder builder, boolean z) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each decoded long is wrapped as a ULong and appended at the builder's next position.
        builder.append(ULong.wrap(decoder.decodeInlineElement(getDescriptor(), i).decodeLong()));
    }

    @NotNull
    public ULongArrayBuilder toBuilder(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$toBuilder");
        return new ULongArrayBuilder(array, null);
    }

    public void writeContent(@NotNull CompositeEncoder encoder, @NotNull long[] content, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        int i2 = 0;
        // i is the count of elements to write: for i = 3, indices 0, 1 and 2 are encoded, and an i
        // of 0 writes nothing.
        while (i2 < i) {
            encoder.encodeInlineElement(getDescriptor(), i2).encodeLong(ULongArray.get(content, i2));
            i2++;
        }
    }
}

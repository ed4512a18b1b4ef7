/*
 * Serializes Kotlin UShortArray with kotlinx.serialization by treating the array's backing short[]
 * as a primitive array. writeContent encodes each of the first size elements as an inline short.
 * readElement decodes one inline short per index, turns it into a UShort and appends it to a
 * UShortArrayBuilder. The untyped overrides from PrimitiveArraySerializer cast their Object
 * arguments and forward them to the typed methods.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlin.UShort;
import kotlinx.serialization.internal.UShortArrayBuilder;
import kotlinx.serialization.ExperimentalSerializationApi;

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
@PublishedApi
public final class UShortArraySerializer extends PrimitiveArraySerializer implements KSerializer<UShortArray> {
    @NotNull
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer();

    @NotNull
    public short[] emptyArray() {
        return UShortArray.createStorage(0);
    }

    public int collectionSize(@NotNull short[] storage) {
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return UShortArray.sizeOf(storage);
    }

    public void readElement(@NotNull CompositeDecoder decoder, int index, @NotNull UShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index picks the element slot in the descriptor. The raw short is read as unsigned,
        // e.g. a short of -1 becomes the UShort 65535.
        builder.append(UShort.fromShort(decoder.decodeInlineElement(getDescriptor(), index).decodeShort()));
    }

    @NotNull
    public UShortArrayBuilder newBuilder(@NotNull short[] storage) {
        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        return new UShortArrayBuilder(storage, null);
    }

    @Override
    public void serialize(CompositeEncoder encoder, Object obj, int i) {
        writeContent(encoder, ((UShortArray) obj).getStorage(), i);
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, PrimitiveArrayBuilder arrayBuilderBase, boolean z) {
        readElement(compositeDecoder, i, (UShortArrayBuilder) arrayBuilderBase, z);
    }

    public UShortArraySerializer() {
        // Passes the UShort element serializer so the base class can derive the descriptor that
        // getDescriptor() returns for the inline calls.
        super(BuiltinSerializersKt.serializer(UShort.Companion));
    }

    @Override
    public int getSize(Object obj) {
        return collectionSize(((UShortArray) obj).getStorage());
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z) {
        readElement(compositeDecoder, i, (UShortArrayBuilder) obj, z);
    }

    @Override
    public Object toBuilder(Object obj) {
        return newBuilder(((UShortArray) obj).getStorage());
    }

    @Override
    public Object emptyBuilder() {
        // Returns an empty UShortArray over zero-length storage.
        return UShortArray.fromStorage(emptyArray());
    }

    public void writeContent(@NotNull CompositeEncoder encoder, @NotNull short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size elements are written, so size must not exceed the storage length;
        // serialize passes its own int argument through as size.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeShort(UShortArray.getElement(content, i));
        }
    }
}

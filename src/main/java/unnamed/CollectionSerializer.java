/*
 * Base for serializers of collection-like values that are decoded into a mutable builder and then
 * turned into the final collection. Subclasses supply the builder, sizes, iteration and reading of
 * each element. readCollection drives decoding: it gets a builder, either reads a count given up
 * front in one pass or loops over element indexes until the decoder signals the end, then closes
 * the structure and converts the builder.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.InternalSerializationApi;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@InternalSerializationApi
public abstract class CollectionSerializer<Element, Collection, Builder>
        implements KSerializer<Collection> {
    public CollectionSerializer(DefaultConstructorMarker marker) {
        this();
    }

    // Bridge for the default argument of readElement: bit 8 of the mask means checkIndex = true.
    public static void readElementDefault(CollectionSerializer serializer, CompositeDecoder compositeDecoder, int index,
            Object builder, boolean checkIndex, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readElement");
        }
        // Traced from readCollection: mask 8 with checkIndex false gives 8 & 8 = 8, so readElement
        // receives checkIndex true.
        serializer.readElement(compositeDecoder, index, builder, (mask & 8) != 0 ? true : checkIndex);
    }

    public abstract void ensureCapacity(Builder builder, int size);

    @NotNull
    public abstract Iterator<Element> iterator(Collection collection);

    public abstract int collectionSize(Collection collection);

    public abstract Builder newBuilder();

    public abstract Builder toBuilder(Collection collection);

    public abstract Collection toCollection(Builder builder);

    public abstract int builderSize(Builder builder);

    public abstract void readAll(@NotNull CompositeDecoder compositeDecoder, Builder builder, int startIndex, int size);

    public abstract void readElement(@NotNull CompositeDecoder compositeDecoder, int index, Builder builder, boolean checkIndex);

    @Override
    public abstract void serialize(@NotNull Encoder encoder, Collection value);

    public CollectionSerializer() {
    }

    @Override
    public Collection deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return readCollection(decoder, null);
    }

    @InternalSerializationApi
    public final Collection readCollection(@NotNull Decoder decoder, @Nullable Collection collection) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object builder;
        // An existing collection is reused only when toBuilder returns a non-null builder;
        // otherwise a fresh one is made.
        if (collection == null || (builder = toBuilder(collection)) == null) {
            builder = newBuilder();
        }
        // Decoded indexes start at zero, so they are shifted by this size to append after the
        // existing elements: with 3 already present, index 0 lands at 3.
        int builderSize = builderSize((Builder) builder);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        int i;
        if (!compositeDecoder.decodeSequentially()) {
            while (true) {
                i = compositeDecoder.decodeElementIndex(this.getDescriptor());
                // -1 is the decoder's end-of-elements value, CompositeDecoder.DECODE_DONE.
                if (i == -1) {
                    break;
                }
                readElementDefault(this, compositeDecoder, builderSize + i, builder, false, 8, null);
            }
        } else {
            // In sequential mode the count is read first and capacity reserved, then readAll fills
            // positions builderSize through builderSize + count - 1.
            readAll(compositeDecoder, (Builder) builder, builderSize, readSize(compositeDecoder, (Builder) builder));
        }

        // endStructure must pair with the beginStructure above before the builder is converted.
        compositeDecoder.endStructure(this.getDescriptor());
        return toCollection((Builder) builder);
    }

    public final int readSize(CompositeDecoder decoder, Builder builder) {
        int i = decoder.decodeCollectionSize(this.getDescriptor());
        ensureCapacity(builder, i);
        return i;
    }
}

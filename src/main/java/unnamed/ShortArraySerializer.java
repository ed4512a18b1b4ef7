package unnamed;

/**
 * Serializer for {@code short[]} values.
 */
@InternalApi2
public final class ShortArraySerializer extends PrimitiveArraySerializer<Short, short[], ShortArrayBuilder> implements Serializer2<short[]> {
    /**
     * Stateless shared instance.
     */
    @NonNull2
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(PrimitiveSerializers.shortSerializer(ShortDescriptors.ShortDescriptor));
    }

    @Override
    @NonNull2
    public short[] empty() {
        return new short[0];
    }

    @Override
    public int getSize(@NonNull2 short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public void readElement(@NonNull2 CompositeDecoder decoder, int index, @NonNull2 ShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Elements are appended in the order they are read. The index is passed only to the
        // decoder.
        builder.append(decoder.decodeShortElement(getDescriptor(), index));
    }

    @Override
    @NonNull2
    public ShortArrayBuilder toBuilder(@NonNull2 short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new ShortArrayBuilder(array);
    }

    /**
     * Writes only the first size elements, at indices 0 to size-1. A size larger than
     * content.length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void writeElement(@NonNull2 Encoder encoder, @NonNull2 short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i = 0; i < size; i++) {
            encoder.encodeShortElement(getDescriptor(), i, content[i]);
        }
    }
}

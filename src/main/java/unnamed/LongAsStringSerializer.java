package unnamed;

/**
 * Long values travel as decimal strings, e.g. 42L encodes as "42" and "42" decodes back to 42L.
 */
public final class LongAsStringSerializer implements Serializer2 {
    @NonNull2
    public static final LongAsStringSerializer INSTANCE;
    @NonNull2
    public static final Callable2 DESCRIPTOR;
    
    static {
        final LongAsStringSerializer instance = new LongAsStringSerializer();
        INSTANCE = instance;
        DESCRIPTOR = SerialDescriptors.createPrimitive("kotlinx.serialization.LongAsStringSerializer", PanelState.PausedState.INSTANCE);
    }
    
    @Override
    @NonNull2
    public Callable2 getDescriptor() {
        return LongAsStringSerializer.DESCRIPTOR;
    }
    
    @Override
    @NonNull2
    public Long deserialize(@NonNull2 final Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
        // Text that is not a valid long, including an empty or out-of-range value, makes parseLong
        // throw NumberFormatException.
        return Long.parseLong(decoder.decodeString());
    }
    
    @Override
    public void serialize(final Encoder2 encoder, final Object value) {
        // Narrows any Number to long, so a Double 3.9 encodes as "3".
        serialize(encoder, ((Number) value).longValue());
    }
    
    public void serialize(@NonNull2 final Encoder2 encoder, final long n) {
        Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
        encoder.encodeString(String.valueOf(n));
    }
}

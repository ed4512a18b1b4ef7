package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;

/**
 * Singleton serializer for Int values; its descriptor reports the primitive name "kotlin.Int".
 */
@PublishedApi
public final class IntSerializer implements Serializer2 {

    @NotNull
    public static final IntSerializer INSTANCE;

    @NotNull
    public static final Callable2 descriptor;

    static {
        IntSerializer intSerializer = new IntSerializer();
        INSTANCE = intSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.Int", PanelState.ErrorState.INSTANCE);
    }

    @Override
    @NotNull
    public Callable2 getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public Integer deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Integer.valueOf(decoder.decodeInt());
    }

    public void serialize(@NotNull Encoder2 encoder, int value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInt(value);
    }

    /**
     * obj must be a non-null Number and is narrowed with intValue, so a Long outside the int range
     * is truncated.
     */
    @Override
    public void serialize(Encoder2 encoder2, Object obj) {
        serialize(encoder2, ((Number) obj).intValue());
    }
}

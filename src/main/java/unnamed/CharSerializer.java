package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton serializer for char, described as "kotlin.Char".
 */
@Metadata2
public final class CharSerializer implements Serializer2 {
    @NotNull
    public static final CharSerializer INSTANCE = new CharSerializer();

    @NotNull
    public static final Callable2 descriptor = new PrimitiveDescriptor("kotlin.Char", PanelState.CollapsedState.INSTANCE);

    @Override
    @NotNull
    public Callable2 getDescriptor() {
        return descriptor;
    }

    public void encodeChar(@NotNull Encoder2 encoder, char c) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(c);
    }


    @Override
    public void serialize(Encoder2 encoder, Object value) {
        // value must be a Character. Any other type throws ClassCastException, and null throws
        // NullPointerException.
        encodeChar(encoder, ((Character) value).charValue());
    }

    @Override
    @NotNull
    public Character deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }
}

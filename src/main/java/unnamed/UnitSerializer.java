package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes the single UnitValue instance by delegating to a SingletonSerializer registered as
 * "kotlin.Unit".
 */
@Metadata2
public final class UnitSerializer implements Serializer2<UnitValue> {

    @NotNull
    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final SingletonSerializer<UnitValue> serializer = new SingletonSerializer<>("kotlin.Unit", UnitValue.INSTANCE);


    @Override
    @NotNull
    public ClassDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(@NotNull Encoder2 encoder, @NotNull UnitValue value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializer.serialize(encoder, value);
    }

    @Override
    public UnitValue deserialize(Decoder2 decoder) {
        // The decoded content is discarded and the shared instance is always returned.
        decodeValue(decoder);
        return UnitValue.INSTANCE;
    }

    public void decodeValue(@NotNull Decoder2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        serializer.deserialize(decoder);
    }
}

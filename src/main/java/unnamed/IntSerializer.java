/*
 * Serializes Kotlin Int as a primitive INT with kotlinx.serialization, reading and writing through
 * the decoder's and encoder's int methods. The static initializer builds a single shared INSTANCE
 * and descriptor. The generic serialize overload casts its argument to Number and forwards it to
 * the typed overload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

@PublishedApi
public final class IntSerializer implements KSerializer {

    @NotNull
    public static final IntSerializer INSTANCE;

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        IntSerializer intSerializer = new IntSerializer();
        INSTANCE = intSerializer;
        // The descriptor uses the serial name kotlin.Int with primitive kind INT.
        descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public Integer deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The result is boxed because the generic serializer interface returns an object.
        return Integer.valueOf(decoder.decodeInt());
    }

    /**
     * Typed overload. The generic serialize below forwards to it after narrowing the value.
     */
    public void serialize(@NotNull Encoder encoder, int value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInt(value);
    }

    /**
     * value must be a non-null Number and is narrowed with intValue, so a Long outside the int range
     * is truncated.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, ((Number) value).intValue());
    }
}

/*
 * Provides the kotlinx.serialization serializer for a single character, exposed as one shared
 * INSTANCE. Encoding unboxes the Character and writes it as a primitive char; decoding reads a
 * char and boxes it. Both use one primitive descriptor of CHAR kind named "kotlin.Char".
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlin.PublishedApi;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@PublishedApi
public final class CharSerializer implements KSerializer {
    @NotNull
    public static final CharSerializer INSTANCE = new CharSerializer();

    @NotNull
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void encodeChar(@NotNull Encoder encoder, char c) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(c);
    }


    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is cast to Character and unboxed, so a non-Character argument fails with a
        // ClassCastException and a null one with a NullPointerException.
        encodeChar(encoder, ((Character) value).charValue());
    }

    @Override
    @NotNull
    public Character deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }
}

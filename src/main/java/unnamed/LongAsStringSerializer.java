/*
 * Converts Long values to and from their decimal string form for kotlinx.serialization, so a
 * format writes them as text rather than as numbers. The static block builds one shared INSTANCE
 * and one STRING-kind primitive descriptor, and getDescriptor returns that descriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongAsStringSerializer implements KSerializer {
    @NotNull
    public static final LongAsStringSerializer INSTANCE;
    @NotNull
    public static final SerialDescriptor DESCRIPTOR;
    
    static {
        final LongAsStringSerializer instance = new LongAsStringSerializer();
        INSTANCE = instance;
        // The descriptor is declared with STRING kind, which matches encodeString and decodeString
        // in the methods below.
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING.INSTANCE);
    }
    
    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return LongAsStringSerializer.DESCRIPTOR;
    }
    
    @Override
    @NotNull
    public Long deserialize(@NotNull final Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
        // Text that is not a valid long, such as "abc" or a value beyond Long range, makes
        // parseLong throw NumberFormatException; "-12" gives -12.
        return Long.parseLong(decoder.decodeString());
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // This untyped entry point accepts any Number, so an Integer 5 becomes 5L through
        // longValue() and is written as "5"; a value that is not a Number fails the cast.
        serialize(encoder, ((Number) value).longValue());
    }
    
    public void serialize(@NotNull final Encoder encoder, final long n) {
        Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
        // String.valueOf keeps the sign and adds no grouping, so -42 is written as "-42".
        encoder.encodeString(String.valueOf(n));
    }
}

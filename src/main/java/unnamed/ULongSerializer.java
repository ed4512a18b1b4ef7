/*
 * kotlinx.serialization serializer for ULong that passes its 64 bits through the Long serializer
 * as an inline value named kotlin.ULong. serialize unboxes the ULong and encodeLong writes the raw
 * bits. deserialize reads a long through decodeLong and boxes it, so values above Long.MAX_VALUE
 * travel as negative longs.
 */
package unnamed;

import kotlin.ULong;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * {@code ULong} serializer that delegates to the {@code Long} serializer.
 */
@PublishedApi
public final class ULongSerializer implements KSerializer {
    @NotNull
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    @NotNull
    public static final SerialDescriptor DESCRIPTOR = InlineClassDescriptorKt.createSerialDescriptor("kotlin.ULong", BuiltinSerializersKt.serializer(LongSerializer.INSTANCE));

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ULong.boxValue(decodeLong(decoder));
    }

    public long decodeLong(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The bits are kept unchanged, so reading -1 yields ULong 18446744073709551615.
        return ULong.constructLong(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not ULong throws ClassCastException.
        encodeLong(encoder, ((ULong) value).unboxValue());
    }

    public void encodeLong(@NotNull Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }
}

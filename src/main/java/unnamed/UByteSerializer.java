/*
 * kotlinx.serialization serializer for an unsigned byte type, described as an inline primitive
 * named "kotlin.UByte" over the built-in Byte serializer. The untyped deserialize and serialize
 * bridge to deserializeByte and serializeByte. Those go through decodeInline and encodeInline with
 * this descriptor, so formats see a plain byte.
 */
package unnamed;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.PublishedApi;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@PublishedApi
public final class UByteSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        // Decodes the raw byte and then wraps it with UnsignedByte.of.
        return UnsignedByte.of(deserializeByte(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any object other than an UnsignedByte throws ClassCastException; the stored byte is
        // written unchanged.
        serializeByte(encoder, ((UnsignedByte) obj).getData());
    }

    @NotNull
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    @NotNull
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public byte deserializeByte(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return UnsignedByte.wrap(decoder.decodeInline(getDescriptor()).decodeByte());
    }

    public void serializeByte(@NotNull Encoder encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeByte(b);
    }
}

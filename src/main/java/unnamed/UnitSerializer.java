/*
 * KSerializer for kotlin.Unit whose descriptor and encoding come from one ObjectSerializer.
 * Decoding lets that serializer consume the input but always returns the single Unit instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes the single Unit instance by delegating to an ObjectSerializer registered as
 * "kotlin.Unit".
 */
@kotlin.PublishedApi
public final class UnitSerializer implements kotlinx.serialization.KSerializer<kotlin.Unit> {

    /**
     * Shared instance; the class holds no per-call state beyond its delegate.
     */
    @NotNull
    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final kotlinx.serialization.internal.ObjectSerializer<kotlin.Unit> serializer = new kotlinx.serialization.internal.ObjectSerializer<>("kotlin.Unit", kotlin.Unit.INSTANCE);


    @Override
    @NotNull
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(@NotNull kotlinx.serialization.encoding.Encoder encoder, @NotNull kotlin.Unit value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializer.serialize(encoder, value);
    }

    @Override
    public kotlin.Unit deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // The decoded value is discarded, since only the reading of the input matters;
        // Unit.INSTANCE is returned regardless.
        decodeValue(decoder);
        return kotlin.Unit.INSTANCE;
    }

    public void decodeValue(@NotNull kotlinx.serialization.encoding.Decoder decoder) {
        // Throws at once on a null decoder.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        serializer.deserialize(decoder);
    }
}

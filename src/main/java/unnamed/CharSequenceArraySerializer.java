/*
 * Serializes CharSequence arrays only through the saved-state encoder and decoder, storing the
 * whole array in their Bundle under the current key instead of encoding it element by element.
 * INSTANCE is the shared singleton, and descriptor carries the serial name
 * "kotlin.Array<kotlin.CharSequence>" with no elements. Any other Encoder or Decoder is rejected
 * with an IllegalArgumentException whose message SerializerErrors builds from the serial name and
 * the offending object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBuiltInSerializer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/CharSequenceArraySerializer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,421:1\n1#2:422\n106#3:423\n90#3:424\n*S KotlinDebug\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/CharSequenceArraySerializer\n*L\n246#1:423\n254#1:424\n*E\n"})
public final class CharSequenceArraySerializer implements KSerializer<CharSequence[]> {
    @NotNull
    public static final CharSequenceArraySerializer INSTANCE = new CharSequenceArraySerializer();
    // Built as a class descriptor with no type parameters; mask 4 leaves the third argument at its
    // default.
    @NotNull
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassDescriptor$default("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0], null, 4, null);

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public CharSequence[] deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The check runs before anything is read, so an unsupported format fails at once instead
        // of decoding part of the value.
        if (!(decoder instanceof SavedStateDecoder)) {
            String message = SerializerErrors.unexpectedDecoder(INSTANCE.getDescriptor().getSerialName(), decoder);
            throw new IllegalArgumentException(message.toString());
        }
        SavedStateDecoder savedStateDecoder = (SavedStateDecoder) decoder;
        // The decoder's bundle is wrapped for reading, and the array is read whole at the
        // decoder's current key.
        return BundleReader.readCharSequenceArray(BundleReader.wrap(savedStateDecoder.getBundle()), savedStateDecoder.getKey());
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull CharSequence[] value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(encoder instanceof SavedStateEncoder)) {
            String message = SerializerErrors.unexpectedEncoder(INSTANCE.getDescriptor().getSerialName(), encoder);
            throw new IllegalArgumentException(message.toString());
        }
        SavedStateEncoder savedStateEncoder = (SavedStateEncoder) encoder;
        // Mirrors deserialize: the array is written as one value at the encoder's current key in
        // its bundle.
        SavedStateWriter.putCharSequenceArray(SavedStateWriter.wrap(savedStateEncoder.getBundle()), savedStateEncoder.getKey(), value);
    }
}

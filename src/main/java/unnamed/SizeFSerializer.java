/*
 * Serializes android.util.SizeF with kotlinx.serialization, but only through the encoder type r07
 * and the decoder type o07. Any other encoder or decoder is rejected with
 * IllegalArgumentException. Both directions use the single shared INSTANCE and a descriptor named
 * after the class.
 */
package unnamed;

import android.util.SizeF;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBuiltInSerializer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SizeFSerializer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,421:1\n1#2:422\n106#3:423\n90#3:424\n*S KotlinDebug\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SizeFSerializer\n*L\n89#1:423\n96#1:424\n*E\n")
public final class SizeFSerializer implements KSerializer<SizeF> {
    @NotNull
    public static final SizeFSerializer INSTANCE = new SizeFSerializer();
    /**
     * The descriptor is built once with the serial name android.util.SizeF and no element
     * descriptors.
     */
    @NotNull
    public static final SerialDescriptor descriptor = ka7.OooO0o("android.util.SizeF", new SerialDescriptor[0], null, 4, null);

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public SizeF deserialize(@NotNull Decoder decoder) {
        // The error message is built from the serial name and the decoder that was passed in.
        if (!(decoder instanceof o07)) {
            throw new IllegalArgumentException(dt.OooO00o(INSTANCE.getDescriptor().getSerialName(), decoder).toString());
        }
        o07 savedStateDecoder = (o07) decoder;
        // The SizeF is read back through h17, using two values taken from the o07 decoder.
        return h17.o00Oo0(h17.OooO0O0(savedStateDecoder.OoooOOo()), savedStateDecoder.OoooOOO());
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull SizeF value) {
        if (!(encoder instanceof r07)) {
            throw new IllegalArgumentException(dt.OooO0O0(INSTANCE.getDescriptor().getSerialName(), encoder).toString());
        }
        r07 savedStateEncoder = (r07) encoder;
        // The value is written through x17, together with two values taken from the r07 encoder.
        x17.Oooo00o(x17.OooO0OO(savedStateEncoder.OoooOO0()), savedStateEncoder.OoooO(), value);
    }
}

/*
 * KSerializer for Bundle that skips field-by-field encoding: it casts the decoder or encoder to
 * its saved-state type and moves the Bundle directly in or out of the bundle that type holds. Any
 * other format is rejected with IllegalArgumentException, whose message is built by
 * SerializerErrors. One shared INSTANCE and one descriptor are used; the descriptor is a class
 * descriptor with no elements.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializer for [Bundle] values. It only works with the saved-state encoder and decoder; an empty key means
 * the value is read from or written to the root bundle, any other key addresses a nested bundle.
 */
@SourceDebugExtension({"SMAP\nBuiltInSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInSerializer.kt\nandroidx/savedstate/serialization/serializers/SavedStateSerializer\n+ 2 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,87:1\n106#2:88\n106#2:89\n90#2:90\n*S KotlinDebug\n*F\n+ 1 BuiltInSerializer.kt\nandroidx/savedstate/serialization/serializers/SavedStateSerializer\n*L\n55#1:88\n57#1:89\n70#1:90\n*E\n"})
public final class SavedStateSerializer implements KSerializer<Bundle> {
   @NotNull
   public static final SavedStateSerializer INSTANCE = new SavedStateSerializer();
   // Carries only a name; the Bundle's contents never appear as elements.
   @NotNull
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("androidx.savedstate.SavedState", new SerialDescriptor[0], null, 4, null);

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   @NotNull
   public Bundle deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Any other decoder, such as a JSON one, is rejected because this serializer has no
      // element-wise form to fall back on.
      if (!(decoder instanceof SavedStateDecoder)) {
         throw new IllegalArgumentException(SerializerErrors.unsupportedDecoder(INSTANCE.getDescriptor().getName(), decoder).toString());
      } else {
         SavedStateDecoder savedStateDecoder = (SavedStateDecoder)decoder;
         return Intrinsics.areEqual(((SavedStateDecoder)decoder).getKey(), "") ? savedStateDecoder.getBundle() : BundleReader.getBundle(BundleReader.wrap(savedStateDecoder.getBundle()), ((SavedStateDecoder)decoder).getKey());
      }
   }

   @Override
   public void serialize(@NotNull Encoder encoder, @NotNull Bundle value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      if (!(encoder instanceof SavedStateEncoder)) {
         throw new IllegalArgumentException(SerializerErrors.unsupportedEncoder(INSTANCE.getDescriptor().getName(), encoder).toString());
      } else {
         SavedStateEncoder e = (SavedStateEncoder)encoder;
         // At the root key, putAll merges the value's entries into the encoder's bundle; any other
         // key stores the whole value as one nested entry.
         if (Intrinsics.areEqual(((SavedStateEncoder)encoder).getKey(), "")) {
            BundleWriter.putAll(BundleWriter.validateSource(e.getBundle()), value);
         } else {
            BundleWriter.putBundle(BundleWriter.validateSource(e.getBundle()), ((SavedStateEncoder)encoder).getKey(), value);
         }

      }
   }
}

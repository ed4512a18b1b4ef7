/*
 * Singleton serializer for UIntArray built on PrimitiveArraySerializer and constructed with the
 * built-in UInt serializer. Each Object-typed override unwraps the UIntArray to its int[] through
 * OooOo() or casts the builder to UIntArrayBuilder, then forwards to a typed overload. The typed
 * overloads null-check their parameters and delegate to UIntArray, UInt, encoder and decoder
 * calls. On decoding, values go through UInt.OooOOO0 into builder.OooO0o0. On encoding, Oooo000
 * writes the first size entries one index at a time.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.ExperimentalUnsignedTypes;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.UIntArrayBuilder;
import kotlinx.serialization.ExperimentalSerializationApi;

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
@PublishedApi
public final class UIntArraySerializer extends PrimitiveArraySerializer implements KSerializer<UIntArray> {
   @NotNull
   public static final UIntArraySerializer INSTANCE = new UIntArraySerializer();

   public UIntArraySerializer() {
      super(BuiltinSerializersKt.serializer(UInt.Companion));
   }

   @Override
   public int OooOO0(Object array) {
      // Unwraps the UIntArray to its int[] and takes its size from UIntArray.OooOOo0.
      return this.OooOoo0(((UIntArray) array).OooOo());
   }

   public int OooOoo0(@NotNull int[] $this$collectionSize) {
      Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
      return UIntArray.OooOOo0($this$collectionSize);
   }

   @Override
   public void OooOoO0(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean flag) {
      // Passing a builder that is not a UIntArrayBuilder throws ClassCastException at this cast.
      this.OooOOO0(decoder, index, (UIntArrayBuilder) builder, flag);
   }

   @Override
   public void OooOOO0(CompositeDecoder decoder, int index, Object builder, boolean flag) {
      this.OooOOO0(decoder, index, (UIntArrayBuilder) builder, flag);
   }

   @Override
   public Object OooOOOo(Object array) {
      return this.OooOooo(((UIntArray) array).OooOo());
   }

   @NotNull
   public UIntArrayBuilder OooOooo(@NotNull int[] $this$toBuilder) {
      Intrinsics.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
      // The int[] is handed directly to the new UIntArrayBuilder, with null as the second
      // argument.
      return new UIntArrayBuilder($this$toBuilder, null);
   }

   @Override
   public Object OooOo0o() {
      return UIntArray.OooO0o0(this.OooOoo());
   }

   public void OooOOO0(@NotNull CompositeDecoder decoder, int index, @NotNull UIntArrayBuilder builder, boolean flag) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(builder, "builder");
      // The decoder value read at index passes through UInt.OooOOO0 before being appended to the
      // builder.
      builder.OooO0o0(UInt.OooOOO0(decoder.OooOo0O(this.OooO00o(), index).OooO0o()));
   }

   @Override
   public void OooOoOO(CompositeEncoder encoder, Object content, int size) {
      this.Oooo000(encoder, ((UIntArray) content).OooOo(), size);
   }

   @NotNull
   public int[] OooOoo() {
      return UIntArray.OooO0oO(0);
   }

   public void Oooo000(@NotNull CompositeEncoder encoder, @NotNull int[] content, int size) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      // The caller's size alone bounds the loop, so size 0 writes nothing and each index below
      // size is encoded in order.
      for(int index = 0; index < size; ++index) {
         encoder.elementEncoder(this.OooO00o(), index).OooOoOO(UIntArray.OooOOOO(content, index));
      }

   }
}

package unnamed;

@ExperimentalApi5
@SerializationInternalApi
@InternalApi2
public final class UIntArraySerializer extends PrimitiveArraySerializer implements Serializer2<UIntArray> {
   /**
    * One shared instance. Its element serializer is the UInt one, passed to the superclass.
    */
   @NonNull2
   public static final UIntArraySerializer INSTANCE = new UIntArraySerializer();

   public UIntArraySerializer() {
      super(PrimitiveSerializers.serializer(UInt.Companion));
   }

   @Override
   public int OooOO0(Object array) {
      return this.OooOoo0(((UIntArray) array).OooOo());
   }

   public int OooOoo0(@NonNull2 int[] $this$collectionSize) {
      Intrinsics.OooOOOo($this$collectionSize, "$this$collectionSize");
      return UIntArray.OooOOo0($this$collectionSize);
   }

   @Override
   public void OooOoO0(CompositeDecoder decoder, int index, ArrayBuilderBase builder, boolean flag) {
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

   @NonNull2
   public UIntArrayBuilder OooOooo(@NonNull2 int[] $this$toBuilder) {
      Intrinsics.OooOOOo($this$toBuilder, "$this$toBuilder");
      return new UIntArrayBuilder($this$toBuilder, null);
   }

   @Override
   public Object OooOo0o() {
      return UIntArray.OooO0o0(this.OooOoo());
   }

   public void OooOOO0(@NonNull2 CompositeDecoder decoder, int index, @NonNull2 UIntArrayBuilder builder, boolean flag) {
      Intrinsics.OooOOOo(decoder, "decoder");
      Intrinsics.OooOOOo(builder, "builder");
      // The element at index is decoded with this serializer's descriptor, converted through
      // UInt.OooOOO0, and passed to the builder.
      builder.OooO0o0(UInt.OooOOO0(decoder.OooOo0O(this.OooO00o(), index).OooO0o()));
   }

   @Override
   public void OooOoOO(ElementEncoder encoder, Object content, int size) {
      this.Oooo000(encoder, ((UIntArray) content).OooOo(), size);
   }

   @NonNull2
   public int[] OooOoo() {
      return UIntArray.OooO0oO(0);
   }

   public void Oooo000(@NonNull2 ElementEncoder encoder, @NonNull2 int[] content, int size) {
      Intrinsics.OooOOOo(encoder, "encoder");
      Intrinsics.OooOOOo(content, "content");

      // Only the first size elements are encoded, each under its own index. The caller must keep
      // size within content's length, or UIntArray.OooOOOO is asked for an index past the end.
      for(int index = 0; index < size; ++index) {
         encoder.elementEncoder(this.OooO00o(), index).OooOoOO(UIntArray.OooOOOO(content, index));
      }

   }
}

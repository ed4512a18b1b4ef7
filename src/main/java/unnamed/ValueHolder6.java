package unnamed;

public final class ValueHolder6<T> {
   @JvmField
   @Nullable3
   public final Serializer2<T> source;

   /**
    * source may be null.
    */
   public ValueHolder6(@Nullable3 Serializer2<T> source) {
      this.source = source;
   }
}

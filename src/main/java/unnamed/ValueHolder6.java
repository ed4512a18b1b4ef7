package unnamed;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmField;

public final class ValueHolder6<T> {
   @JvmField
   @Nullable
   public final Serializer2<T> source;

   /**
    * source may be null.
    */
   public ValueHolder6(@Nullable Serializer2<T> source) {
      this.source = source;
   }
}

/*
 * List-like descriptor built over the given element descriptor, always reporting the fixed name
 * kotlin.Array.
 */
package unnamed;
import androidx.annotation.NonNull;
import kotlinx.serialization.internal.ListLikeDescriptor;

/**
 * The descriptor with array type.
 */
public final class ArrayTypeDesc extends ListLikeDescriptor {
   public ArrayTypeDesc(@NonNull Callable2 elementDesc) {
      super(elementDesc, null);
   }

   @Override
   @NonNull
   public String getName() {
      return "kotlin.Array";
   }
}

/*
 * Holds one lock-free list node in a final field and prints it as Removed[node].
 */
package unnamed;
import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class Removed {
   @JvmField
   @NonNull
   public final LockFreeLinkedListNode item;

   public Removed(@NonNull LockFreeLinkedListNode item) {
      this.item = item;
   }

   @Override
   @NonNull
   public String toString() {
      return "Removed[" + this.item + "]";
   }
}

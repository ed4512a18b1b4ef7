package unnamed;
import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;

/**
 * Holds the node given at construction. toString prints it as Removed[item].
 */
public final class Removed {
   @JvmField
   @NonNull
   public final LinkedNode item;

   public Removed(@NonNull LinkedNode item) {
      this.item = item;
   }

   @Override
   @NonNull
   public String toString() {
      return "Removed[" + this.item + "]";
   }
}

/*
 * Fixed BackGestureState that reports back gestures as disabled and returns the NodeList given at
 * construction as its current event.
 */
package unnamed;
import kotlinx.coroutines.NodeList;
import org.jetbrains.annotations.NotNull;

public final class ValueHolder5 implements BackGestureState {
   @NotNull
   public final NodeList value;

   public ValueHolder5(@NotNull NodeList value) {
      this.value = value;
   }

   @Override
   public boolean isBackGestureEnabled() {
      // Always false, whatever the stored value holds.
      return false;
   }

   @Override
   @NotNull
   public NodeList getCurrentBackEvent() {
      return this.value;
   }

   /**
    * Uses Object's default form of class name and hash code.
    */
   @Override
   @NotNull
   public String toString() {
      return super.toString();
   }
}

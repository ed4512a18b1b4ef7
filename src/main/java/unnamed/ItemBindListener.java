/*
 * Single-method callback that receives a Segment3 of any type and an int.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ItemBindListener {
    void onItemBound(@NotNull Segment3<?> segment3, int i);
}

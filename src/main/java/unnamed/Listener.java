/*
 * Callback interface that receives one non-null ResultEvent through its single method.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface Listener {

   void onResult(@NotNull ResultEvent result);
}

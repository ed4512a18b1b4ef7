/*
 * Creates a platform RenderNode carrying the given name.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
   public static RenderNode create(String name) {
      return new RenderNode(name);
   }
}

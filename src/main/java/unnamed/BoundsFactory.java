/*
 * Wraps the platform WindowInsetsAnimation.Bounds constructor in a static call that takes the
 * lower and upper insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class BoundsFactory {
   public static WindowInsetsAnimation.Bounds invoke(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }
}

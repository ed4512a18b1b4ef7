/*
 * Callback that decides, from an int id and an ImageView, whether the pair passes.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageFilter {
  boolean test(int id, ImageView v);
}

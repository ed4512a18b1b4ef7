/*
 * Declares a library-restricted callback that reports a view together with x and y float
 * coordinates.
 */
package unnamed;
import androidx.annotation.RestrictTo;

import android.view.View;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ViewPositionListener {
  void onPosition(View view, float x, float y);
}

package unnamed;

import android.view.View;

@ApiGroup(ApiGroup.Scope.LIBRARY)
public interface ViewPositionListener {
  /**
   * Reports the view together with its x and y as floats.
   */
  void onPosition(View view, float x, float y);
}

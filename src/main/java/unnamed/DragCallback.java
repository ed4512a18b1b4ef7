/*
 * Abstract SheetBehavior adapter whose onViewAttached does nothing by default, while subclasses
 * must implement onSlide and onStateChanged.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class DragCallback implements SheetBehavior {

  public void onViewAttached(@NonNull View view) {}

  @Override
  public abstract void onSlide(@NonNull View sheet, float slideOffset);

  @Override
  public abstract void onStateChanged(@NonNull View sheet, int newState);
}

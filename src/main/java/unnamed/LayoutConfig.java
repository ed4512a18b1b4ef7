/*
 * Reports a chips layout's orientation constant and whether layout can proceed.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.Orientation;

public interface LayoutConfig {
  @Orientation
  public int getOrientation();

  public boolean isLayoutReady();
}

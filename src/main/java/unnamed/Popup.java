/*
 * Contract for a popup with a title that can be shown, queried and dismissed.
 */
package unnamed;

public interface Popup {

  boolean isShowing();

  void setTitle(String title);

  void dismiss();

  Object show();

}

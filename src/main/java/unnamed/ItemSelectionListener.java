/*
 * Callback pair reporting an item, by int id, becoming selected or deselected.
 */
package unnamed;

public interface ItemSelectionListener {
  void onItemSelected(int id);
  void onItemDeselected(int id);
}

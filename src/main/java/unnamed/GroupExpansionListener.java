package unnamed;

/**
 *
 * The listener for group expansion event.
 */
public interface GroupExpansionListener {
  /**
   * Called when a group has been expanded.
   *
   * @param groupPosition The group position.
   */
  void onGroupExpanded(int groupPosition);
}

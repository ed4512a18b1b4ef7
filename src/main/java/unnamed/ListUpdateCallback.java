package unnamed;

/**
 * Receives insert and remove notifications for a list; both hooks do nothing by default.
 */
public abstract class ListUpdateCallback {
    /**
     * Neither hook is abstract; subclasses override only the ones they need.
     */
    public void onInserted(int position, int count) {
    }

    public void onRemoved(int position, int count) {
    }
}

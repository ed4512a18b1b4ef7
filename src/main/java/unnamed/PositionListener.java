package unnamed;

/**
 * Listens position callbacks
 */

public interface PositionListener {
    /**
     * Listen position changes
     */
    void onPositionChanged(int position);
}

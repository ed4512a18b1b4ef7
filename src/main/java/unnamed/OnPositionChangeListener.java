/*
 * Callback receiving the previous and current position of a position change.
 */
package unnamed;

public interface OnPositionChangeListener {

    void onPositionChanged(int previous, int current);
}

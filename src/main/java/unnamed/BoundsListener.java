/*
 * Callback interface with one method receiving four float values.
 */
package unnamed;

public interface BoundsListener {

    void onBoundsChanged(float currentToOldOverlapT, float movementForT, float viewTopY, float currentToOldTotalBoundT);
}

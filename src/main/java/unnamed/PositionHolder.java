/*
 * Mutable box for a single int position that callers can update.
 */
package unnamed;

public class PositionHolder {
    public int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}

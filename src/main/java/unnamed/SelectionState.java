/*
 * Mutable holder for a selection's position, start and end positions, enabled flag and a zxing
 * BitMatrix item, exposed as public fields and also through plain getters and setters. No setter
 * validates its argument, so start may exceed end and item may be null.
 */
package unnamed;
import com.google.zxing.common.BitMatrix;

public final class SelectionState {
    /**
     * By Java field defaults, the ints start at 0, enabled at false and item at null.
     */
    public int position;
    public int startPosition;
    public int endPosition;
    public boolean enabled;
    public BitMatrix item;

    public int getEndPosition() {
        return endPosition;
    }

    public int getPosition() {
        return position;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public BitMatrix getItem() {
        return item;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public void setItem(BitMatrix item) {
        this.item = item;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}

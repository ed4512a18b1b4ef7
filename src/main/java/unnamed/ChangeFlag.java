/*
 * Holds one mutable boolean recording whether something changed.
 */
package unnamed;

public class ChangeFlag {
    public boolean changed;

    public ChangeFlag(final boolean isChange) {
        changed = isChange;
    }
}

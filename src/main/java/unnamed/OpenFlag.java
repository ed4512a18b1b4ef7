/*
 * Mutable holder for a single open/closed flag set at construction.
 */
package unnamed;

public class OpenFlag {
    public boolean isOpen;

    public OpenFlag(boolean isOpen) {
        this.isOpen = isOpen;
    }
}

/*
 * Mutable holder for a single public showing flag, set at construction.
 */
package unnamed;

public class ShowFlag {
    public boolean showing;

    public ShowFlag(boolean showing) {
        this.showing = showing;
    }
}

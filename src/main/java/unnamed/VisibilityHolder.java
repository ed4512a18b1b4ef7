/*
 * Mutable wrapper carrying one openInVisible flag, set at construction and writable directly.
 */
package unnamed;

public class VisibilityHolder{
    public boolean openInVisible;

    public VisibilityHolder(boolean openInVisible) {
        this.openInVisible = openInVisible;
    }
}

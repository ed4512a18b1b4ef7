/*
 * Mutable holder for one tab position, set when the holder is constructed.
 */
package unnamed;

public class TabHolder {
    public int tabPosition;

    public TabHolder(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}

/*
 * Mutable holder for one int tab type set at construction.
 */
package unnamed;

public class TabTypeHolder {

    public int tabType;

    public TabTypeHolder(int tabType) {
        this.tabType = tabType;
    }
}

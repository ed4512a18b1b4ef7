/*
 * Read-only access to an item's icon id, name and enabled flag.
 */
package unnamed;

public interface IconItem {
    int getIcon();
    String getName();
    boolean isEnabled();
}

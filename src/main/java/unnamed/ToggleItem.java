/*
 * Describes an item with a name and an enabled flag.
 */
package unnamed;

public interface ToggleItem {
    String name();
    boolean isEnabled();
}

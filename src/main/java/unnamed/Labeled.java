/*
 * Contract for items that expose a text label and an enabled flag.
 */
package unnamed;

public interface Labeled {
    String getLabel();
    boolean isEnabled();
}

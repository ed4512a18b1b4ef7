/*
 * Contract for an item whose enabled and visible flags can be read and set separately.
 */
package unnamed;

public interface BooleanToggle {
    boolean isEnabled();
    
    void setEnabled(boolean enabled);
    
    void setVisible(boolean visible);
    
    boolean isVisible();
}

/*
 * Callback that receives two boolean flags for a toggle.
 */
package unnamed;

public interface ToggleCallback {
    void onToggle(boolean state, boolean status);
}

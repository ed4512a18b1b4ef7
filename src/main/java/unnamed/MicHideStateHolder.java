/*
 * Mutable holder for one mic-hide state string, set in the constructor and publicly writable.
 */
package unnamed;

public class MicHideStateHolder {

    public MicHideStateHolder(String state) {
        this.micHideState = state;
    }

    public String micHideState;
}

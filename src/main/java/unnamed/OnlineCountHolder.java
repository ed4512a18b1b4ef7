/*
 * Mutable holder for one int count in onlines, set by the constructor.
 */
package unnamed;

public class OnlineCountHolder {
    public int onlines;

    public OnlineCountHolder(int onlines) {
        this.onlines = onlines;
    }
}

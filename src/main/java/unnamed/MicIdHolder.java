/*
 * Mutable holder for one int micId, set by the constructor.
 */
package unnamed;

public class MicIdHolder {
    public int micId;

    public MicIdHolder(int micId) {
        this.micId = micId;
    }
}

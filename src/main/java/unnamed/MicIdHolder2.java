/*
 * Mutable holder for a single int mic id in a public field.
 */
package unnamed;

public class MicIdHolder2 {
    public int micId;

    public MicIdHolder2(int micId) {
        this.micId = micId;
    }
}

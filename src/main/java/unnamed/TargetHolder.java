/*
 * Mutable holder for one target id string, set at construction.
 */
package unnamed;

public class TargetHolder {
    public String targetId;

    public TargetHolder(String targetId) {
        this.targetId = targetId;
    }
}

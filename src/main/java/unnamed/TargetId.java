package unnamed;

/**
 * A mutable holder for one target id string, set at construction.
 */
public class TargetId {
    public String targetId;

    public TargetId(String targetId) {
        this.targetId = targetId;
    }
}

/*
 * Pairs a target id with a long last-time value, both publicly mutable.
 */
package unnamed;

public class TargetLastTime {

    public String targetId;
    public long lastTime;

    public TargetLastTime(String targetId, long lastTimes) {
        this.targetId = targetId;
        this.lastTime = lastTimes;
    }
}

/*
 * Holds a shared lock object and two deprecated strings, each the decimal text of a
 * BroadcastActionType code.
 */
package unnamed;

public class BroadcastConstants {
    public static final Object LOCK = new Object();
    @Deprecated()
    public static final String broadcastActionRestarted = String.valueOf(BroadcastActionType.BroadcastActionRestarted.getCode());
    @Deprecated()
    public static final String broadcastActionChanged = String.valueOf(BroadcastActionType.BroadcastActionChanged.getCode());
}

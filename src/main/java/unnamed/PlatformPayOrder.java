/*
 * Holds a platform order string paired with its integer payment status, both public and mutable.
 */
package unnamed;

public class PlatformPayOrder {
    public String platformOrder;
    public int payStatus;

    public PlatformPayOrder(String platformOrder, int payStatus) {
        this.platformOrder = platformOrder;
        this.payStatus = payStatus;
    }
}

package unnamed;

/** Posted when the room recharge dialog is closed (outside tap or back); data is null for a close by the user. */
public class RechargeCloseEvent {
    public final Object data;

    public RechargeCloseEvent(Object data) {
        this.data = data;
    }
}

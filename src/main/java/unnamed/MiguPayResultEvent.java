package unnamed;

/** EventBus event: result of a Migu payment (status 1 is success). */
public class MiguPayResultEvent {
    public int responseStatus;
    public String responseMsg;

    public MiguPayResultEvent(int responseStatus, String responseMsg) {
        this.responseStatus = responseStatus;
        this.responseMsg = responseMsg;
    }
}

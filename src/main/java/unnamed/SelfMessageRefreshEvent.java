package unnamed;

/** The server echo of an own message arrived: the local row oldMessageId becomes newMessageId. */
public class SelfMessageRefreshEvent {
    public final int oldMessageId;
    public final int newMessageId;

    public SelfMessageRefreshEvent(int oldMessageId, int newMessageId) {
        this.oldMessageId = oldMessageId;
        this.newMessageId = newMessageId;
    }
}

package unnamed;

/** A client event report. */
public class EventReport extends ClientReport {
    public String eventName;
    public long timestamp;
    public int eventType;
    public String eventId;
}

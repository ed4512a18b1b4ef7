package unnamed;

/** The payment page was closed without a result. */
public class PayClosedEvent {
}

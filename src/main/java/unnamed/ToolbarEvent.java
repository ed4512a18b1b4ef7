package unnamed;

/** The room toolbar's message button was tapped; the send-message slice opens its input. */
public class ToolbarEvent {
}

/*
 * Integer state codes and an error-message prefix, plus mutable fields for position, a finished
 * flag and an error message.
 */
package unnamed;

public class XmlConstraintState {
    /**
     * Negative codes cover the unknown, invalid-argument, failed and aborted states. 0 means none,
     * and 1 to 4 mean ready, running, paused and done.
     */
    public static final int STATE_FAILED = -3;
    public static final int STATE_ABORTED = -4;
    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_INVALID_ARG = -2;
    /**
     * The trailing space lets further text be added directly after this prefix.
     */
    public static final String ERROR_XML_CONSTRAINT = "XML parser error must be within a Constraint ";
    public int position = 0;
    public boolean finished;
    public String errorMessage;
}

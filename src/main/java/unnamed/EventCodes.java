/*
 * Holds four integer event code constants, 1000 through 1003, with no behaviour.
 */
package unnamed;

public class EventCodes {

    public static final int EVENT_CODE_1000 = 1000;

    public static final int EVENT_CODE_1001 = 1001;

    public static final int EVENT_CODE_1002 = 1002;

    public static final int EVENT_CODE_1003 = 1003;

}

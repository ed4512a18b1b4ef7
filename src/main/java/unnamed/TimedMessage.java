/*
 * A TimedValue for a user's message with a timestamp; copyFrom rebuilds one from any TimedValue's
 * key, value and timestamp and returns null for null.
 */
package unnamed;

public class TimedMessage extends TimedValue {

    public TimedMessage(String user, String message, long timestamp) {
        super(user, message, timestamp);
    }

    public static TimedMessage copyFrom(TimedValue baseValue) {
        if (baseValue == null) {
            return null;
        }
        return new TimedMessage(
                baseValue.getKey(),
                baseValue.getValue(),
                baseValue.getTimestamp()
        );
    }

}

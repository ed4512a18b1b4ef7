package unnamed;

public class s48 extends TimedValue {

    public s48(String user, String message, long timestamp) {
        super(user, message, timestamp);
    }

    /**
     * Null input gives null. The key becomes user and the value becomes message.
     */
    public static s48 copyFrom(TimedValue baseValue) {
        if (baseValue == null) {
            return null;
        }
        return new s48(
                baseValue.getKey(),
                baseValue.getValue(),
                baseValue.getTimestamp()
        );
    }

}

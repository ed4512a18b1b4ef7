/*
 * Mutable holder pairing a long timestamp with a string value that starts empty rather than null.
 */
package unnamed;

public class TimestampedValue {
    public long timestamp;
    public String value;

    public TimestampedValue() {
        this.value = "";
    }
}

/*
 * A string value and an integer code that expire one day after creation.
 */
package unnamed;

public class ValueData2 {

    public String value;
    public int code;
    public long expiredAt;

    public ValueData2(String value, int code) {
        this.value = value;
        this.code = code;
        // Sets the expiry to creation time in epoch milliseconds plus 24*60*60*1000, which is
        // 86,400,000 ms.
        this.expiredAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
    }

    @Override
    public String toString() {
        // The expiry time is printed under the label "expired", as a raw millisecond timestamp.
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}

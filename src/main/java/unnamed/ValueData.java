/*
 * Holds a string value and an int code, with an expiry time set one day after construction.
 * toString prints all three fields.
 */
package unnamed;

import android.text.format.DateUtils;

public class ValueData {
    public String value;
    public int code;
    /**
     * Absolute epoch milliseconds. For example, construction at time T gives T plus 86,400,000.
     */
    public long expiredTime;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 缓存一天
        expiredTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}

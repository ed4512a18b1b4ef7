/*
 * Value type for a region identified by an integer code, with shared constants for codes 0 to 4.
 * Equality and hashing use only the code, so any instance built with code 2 equals DE.
 */
package unnamed;

import java.util.Arrays;

/** @noinspection UnusedReturnValue*/
public final class Region2 {
    public static final Region2 UNKNOWN = new Region2(0);
    public static final Region2 CN = new Region2(1);
    public static final Region2 DE = new Region2(2);
    public static final Region2 RU = new Region2(3);
    public static final Region2 SG = new Region2(4);
    public final int code;

    public Region2(int code) {
        this.code = code;
    }

    public String getCountryCode() {
        String countryCode;
        // Codes 1 to 4 map to their two-letter names; 0 and any other code fall back to UNKNOWN.
        switch (code) {
            case 1:
                countryCode = "CN";
                break;
            case 2:
                countryCode = "DE";
                break;
            case 3:
                countryCode = "RU";
                break;
            case 4:
                countryCode = "SG";
                break;
            default:
                countryCode = "UNKNOWN";
        }

        return countryCode;
    }

    public final int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Region2 region = (Region2)o;
            return this.code == region.code;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode on the single boxed code gives 31 + code, e.g. 33 for DE, which keeps it
        // consistent with equals.
        return this.hash(code);
    }
}

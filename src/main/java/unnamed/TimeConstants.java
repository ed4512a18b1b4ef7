/*
 * Fixed long durations whose names state milliseconds. DELAY_1000_MS and INTERVAL_1000_MS share
 * the value 1000, as DELAY_500_MS and INTERVAL_500_MS share 500.
 */
package unnamed;

public class TimeConstants {
    public static final long DELAY_200_MS = 200;
    public static final long DELAY_500_MS = 500;
    public static final long DELAY_670_MS = 670;
    public static final long DELAY_1000_MS = 1000;
    public static final long DELAY_2000_MS = 2000;
    public static final long DELAY_2500_MS = 2500;
    public static final long DELAY_3000_MS = 3000;
    public static final long DELAY_5000_MS = 5000;
    public static final long DELAY_6000_MS = 6000;
    public static final long DELAY_20000_MS = 20000;
    public static final long INTERVAL_1000_MS = 1000;
    public static final long INTERVAL_500_MS = 500;
}

/*
 * Formats a slider label as a compact number. The value is divided by the largest threshold it
 * reaches and given a T, B, M or K suffix with one decimal. Values below 1000 print with no
 * decimals. Locale.US keeps the decimal separator a dot on every device.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class CompactNumberFormatter implements com.google.android.material.slider.LabelFormatter {
    public static final int THOUSAND = 1000;

    public static final int MILLION = 1000000;

    public static final int MILLION_BASE = 1000000000;

    public static final long TRILLION_BASE = 1000000000000L;

    @Override
    @NonNull
    public String getFormattedValue(float number) {
        // Checks run from the largest threshold down, so 2,500,000 picks M and gives 2.5M rather
        // than 2500.0K. Negative values fall through to the whole-number branch: -5000 prints as
        // -5000.
        if (number >= TRILLION_BASE) {
            return String.format(Locale.US, "%.1fT", number / TRILLION_BASE);
        } else if (number >= MILLION_BASE) {
            return String.format(Locale.US, "%.1fB", number / MILLION_BASE);
        } else if (number >= MILLION) {
            return String.format(Locale.US, "%.1fM", number / MILLION);
        } else if (number >= THOUSAND) {
            return String.format(Locale.US, "%.1fK", number / THOUSAND);
        } else {
            return String.format(Locale.US, "%.0f", number);
        }
    }
}

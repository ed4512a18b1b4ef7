/*
 * Formats doubles as plain decimal strings with HALF_UP rounding and a fixed number of fraction
 * digits. Precisions 0 through 3 reuse one DecimalFormat per thread and per precision, held in
 * ThreadLocal slots that are filled on first use. Larger precisions build a new format on every
 * call.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DecimalFormatKt {
    public static final boolean enabled;
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.ThreadLocal<java.text.DecimalFormat>[] formatCache;
    
    public static final boolean isEnabled() {
        return enabled;
    }
    
    public static final java.text.DecimalFormat createFormat(int precision) {
        // Pattern "0" gives no grouping and no fraction digits, and raising the minimum also
        // raises the maximum. So precision 2 prints 1.5 as "1.50", and precision 0 prints 2.5 as
        // "3".
        DecimalFormat format = new DecimalFormat("0");
        if (precision > 0) {
            format.setMinimumFractionDigits(precision);
        }
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatDouble(double value, int precision) {
        java.lang.ThreadLocal<java.text.DecimalFormat>[] cache = formatCache;
        NumberFormat format;
        // 精度在缓存范围内时复用当前线程的格式化器
        if (precision < cache.length) {
            java.lang.ThreadLocal<java.text.DecimalFormat> local = cache[precision];
            DecimalFormat cached = local.get();
            if (cached == null) {
                cached = createFormat(precision);
                local.set(cached);
            }
            format = cached;
        } else {
            format = createFormat(precision);
        }
        return format.format(value);
    }
    
    static {
        enabled = false;
        // Four slots cover precisions 0 through 3, which matches the bound check in formatDouble.
        java.lang.ThreadLocal[] locals = new java.lang.ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new java.lang.ThreadLocal<>();
        }
        formatCache = locals;
    }
}

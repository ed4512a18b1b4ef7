package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class PackedInts {

    public static final int HIGH_ONE = 1;
    public static final int HIGH_TWO = 2;
    public static final int HIGH_ZERO = 0;
    public static final int HIGH_SHIFT = 29;
    public static final int LOW_MAX = 536870911;
    public static final int LOW_MASK = 536870911;
    @JvmField
    @NotNull
    public static final Label RESUME_TOKEN = new Label("RESUME_TOKEN");

    /**
     * The top three bits hold high and the low 29 hold low. For example, pack(2, 5) = 1073741829. A
     * low above LOW_MAX spills into high.
     */
    public static final int pack(int high, int low) {
        return (high << HIGH_SHIFT) + low;
    }

    public static final int highBits(int packed) {
        return packed >> HIGH_SHIFT;
    }

    public static final int lowBits(int packed) {
        return packed & LOW_MASK;
    }
}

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
     * The top three bits hold i and the low 29 hold i2. For example, pack(2, 5) = 1073741829. An
     * i2 above LOW_MAX spills into i.
     */
    public static final int pack(int i, int i2) {
        return (i << HIGH_SHIFT) + i2;
    }

    public static final int highBits(int i) {
        return i >> HIGH_SHIFT;
    }

    public static final int lowBits(int i) {
        return i & LOW_MASK;
    }
}

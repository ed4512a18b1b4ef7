/*
 * Precomputes double-precision constants once at class load, exposed as plain static fields: the
 * natural log of 2, machine epsilon, its square and fourth roots, and the reciprocals of those
 * roots.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

public final class MathConstants {
    @JvmField
    public static final double LOG_2 = Math.log(2.0);

    /**
     * ulp(1.0) is 2^-52, so the roots below are 2^-26 and 2^-13.
     */
    @JvmField
    public static final double EPSILON = Math.ulp(1.0);

    @JvmField
    public static final double SQRT_EPSILON = Math.sqrt(EPSILON);

    @JvmField
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);

    @JvmField
    public static final double INV_SQRT_EPSILON = (1.0 / SQRT_EPSILON);

    @JvmField
    public static final double INV_FOURTH_ROOT_EPSILON = (1.0 / FOURTH_ROOT_EPSILON);

    @NotNull
    public static final MathConstants INSTANCE = new MathConstants();
}

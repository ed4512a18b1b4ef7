/*
 * Three non-null string constants: one key and two numeric codes, kept as strings.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * 渠道号常量
 */

public final class ChannelConstants {
    @NotNull
    public static final String KEY_UNIQUE = "unique";
    @NotNull
    public static final String CODE_A = "1555";
    @NotNull
    public static final String CODE_B = "2067";
}

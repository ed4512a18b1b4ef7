package unnamed;

/**
 * 渠道号常量
 */

public final class ChannelConstants {
    @NonNull2
    public static final String KEY_UNIQUE = "unique";
    @NonNull2
    public static final String CODE_A = "1555";
    @NonNull2
    public static final String CODE_B = "2067";
}

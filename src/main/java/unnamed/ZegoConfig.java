package unnamed;

/** App id and sign key of the RTC SDK; the tree carries none, so the engine gets empty ones. */
public final class ZegoConfig {
    public static final long APP_ID = 0L;
    public static final byte[] APP_SIGN = new byte[0];
}

package unnamed;

/** Album/camera settings read by UriUtils. */
public final class Setting {
    /** The app's FileProvider authority (the one the other FileProvider callers use). */
    public static String fileProviderAuthority = "com.callerex.skwy.provider";
}

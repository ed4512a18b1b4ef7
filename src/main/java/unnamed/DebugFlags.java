package unnamed;

/** Debug switch of the TextSpan/CLContainer parser (off). */
public final class DebugFlags {
    public static boolean DEBUG = false;
}

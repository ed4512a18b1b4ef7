/*
 * Fixed display modes, each an id with visible and compact flags; VALUES holds them in id order 0
 * to 4, so VALUES[id] finds a predefined mode by its id.
 */
package unnamed;

public class DisplayMode {
    public static final DisplayMode MODE_DEFAULT = new DisplayMode(0, true, false);
    @Deprecated
    public static final DisplayMode MODE_LEGACY = new DisplayMode(1, true, true);
    /**
     * The only predefined mode with visible cleared.
     */
    public static final DisplayMode MODE_PLAIN = new DisplayMode(2, false, false);
    public static final DisplayMode MODE_THREE = new DisplayMode(3, true, false);
    public static final DisplayMode MODE_FOUR = new DisplayMode(4, true, false);
    public static final DisplayMode[] VALUES =
            {MODE_DEFAULT, MODE_LEGACY, MODE_PLAIN, MODE_THREE, MODE_FOUR};

    public final int id;
    public final boolean visible;
    public final boolean compact;

    public DisplayMode(final int id, final boolean visible, final boolean compact) {
        this.id = id;
        this.visible = visible;
        this.compact = compact;
    }

}

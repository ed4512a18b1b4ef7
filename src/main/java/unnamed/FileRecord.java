/*
 * Mutable record of one download, holding its url, progress, state and local path, plus a display
 * name and icon. markDone sets state to STATE_DONE.
 */
package unnamed;

public class FileRecord {
    public static final short STATE_RUNNING = 1;
    public static final short STATE_NONE = 0;
    public static final short STATE_DONE = 2;
    public static final short STATE_FAILED = 3;
    public String url;
    public int progress;
    /**
     * Holds one of the short STATE_ constants, widened to int.
     */
    public int state;
    public String path;
    /** An atmosphere track's name and icon (MusicListPresenter's list). */
    public String name;
    public int icon;

    public void markDone() {
        state = STATE_DONE;
    }

}

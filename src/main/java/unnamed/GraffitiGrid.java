package unnamed;

/**
 * The graffiti canvas as a grid of square cells, one gift icon per cell. Points are sent in cells
 * (a 15-column grid across the screen width), so a drawing keeps its shape on other screens.
 */
public final class GraffitiGrid {
    public static final int COLUMNS = 15;
    /** Cell side in px, also the size the gift icons are loaded at. */
    public static final int GRID_LENGTH = Math.max(1, ScreenUtils.getScreenWidth() / COLUMNS);
    /** Touches below this y (px) are outside the drawing area. */
    public static final int ViewHeight = GRID_LENGTH * 13;
    /** A move of at least one cell adds the next point. */
    public static final int OFFSET = GRID_LENGTH;

    private GraffitiGrid() {
    }

    public static int toGridX(float px) {
        return Math.round(px / GRID_LENGTH);
    }

    public static int toGridY(float px) {
        return Math.round(px / GRID_LENGTH);
    }

    public static float toPixelX(int x) {
        return x * (float) GRID_LENGTH;
    }

    public static float toPixelY(int y) {
        return y * (float) GRID_LENGTH;
    }
}

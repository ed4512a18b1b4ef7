package unnamed;

/** Position helpers of the looping banner. */
public final class BannerUtils {

    private BannerUtils() {
    }

    /** The data position of adapter position position; a looping banner has one extra page at each end. */
    public static int toRealPosition(boolean isLoop, int position, int realCount) {
        if (realCount <= 0) {
            return 0;
        }
        if (!isLoop) {
            return position;
        }
        return ((position - 1) % realCount + realCount) % realCount;
    }
}

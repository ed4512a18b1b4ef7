/*
 * Three integer levels in ascending order: low is 1, medium is 2 and high is 3.
 */
package unnamed;

public final class LevelConstants {
    /**
     * 低
     */
    public static final int LEVEL_LOW = 1;
    /**
     * 中
     */
    public static final int LEVEL_MEDIUM = 2;
    /**
     * 高
     */
    public static final int LEVEL_HIGH = 3;
}

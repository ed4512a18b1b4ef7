/*
 * Holds the state of a progress indicator: label text, progress, and whether either end of the
 * range has been reached.
 */
package unnamed;

public class IndicatorState {

    /**
     * 提示文字
     */
    public String indicatorText;

    /**
     * 进度
     */
    public float progress;

    /**
     * 是否达到最小值
     */
    public boolean minReached;

    /**
     * 是否达到最大值
     */
    public boolean maxReached;

    @Override
    public String toString() {
        // Prints the text and both limit flags; progress is not part of the string.
        return "indicatorText: " + indicatorText + " ,isMin: " + minReached + " ,isMax: " + maxReached;
    }
}

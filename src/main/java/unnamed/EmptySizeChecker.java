/*
 * Tests whether line params are empty: row height and width both zero.
 */
package unnamed;

public class EmptySizeChecker {
    public static boolean isEmpty(ChipsLayoutDelegate lineParams) {
        return lineParams.getRowHeight() == 0 && lineParams.getWidth() == 0;
    }
}

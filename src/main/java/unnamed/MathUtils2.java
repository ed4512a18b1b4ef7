/*
 * Static helpers for Euclidean distance between points, float rounding and summing an int array.
 */
package unnamed;

public final class MathUtils2 {

    public static float distance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float distance(int x1, int y1, int x2, int y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * float 值的四舍五入.
     *
     * @param value 要四舍五入的值.
     * @return 四舍五入之后的int值
     */
    public static int round(float value) {
        // Halves round away from zero: 2.5 becomes 3 and -2.5 becomes -3, since the cast then
        // truncates toward zero.
        return (int) (value + (value < 0 ? -0.5f : 0.5f));
    }

    /**
     * 数组求和.
     *
     * @param array 要求和的数组.
     * @return 求和结果
     */
    public static int sum(int[] array) {
        // An empty array sums to 0, and the int total wraps on overflow.
        int a = 0;
        for (int i : array) {
            a += i;
        }
        return a;
    }

}

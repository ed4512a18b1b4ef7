/*
 * Keeps a running sum and count of float values to return their mean.
 */
package unnamed;

/**
 * 运行时平均值计算类，用于计算一组浮点数的平均值
 */
public class RunningAverage {

    public float total;  // 累加和
    public int count;    // 数据个数

    /**
     * 添加一个值到统计中
     *
     * @param value 要添加的浮点数值
     */
    public void add(float value) {
        total += value;
        count++;
        // 计数达到上限时将累加和与计数同时减半，防止溢出
        if (count == Integer.MAX_VALUE) {
            total /= 2;
            count /= 2;
        }
    }

    /**
     * 计算平均值
     *
     * @return 平均值，如果没有数据则返回0
     */
    public float average() {
        // With no values added, the result is 0 rather than NaN.
        if (count == 0) {
            return 0.0f;
        }
        return total / (float) count;
    }
}

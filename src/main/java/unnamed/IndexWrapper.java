package unnamed;

/**
 * 不可变的整数包装类
 */
public final class IndexWrapper {

    /**
     * Fixed at construction. Any int, including negative values, is accepted.
     */
    public final int value;

    /**
     * 构造一个索引包装对象
     *
     * @param value 索引值
     */
    public IndexWrapper(int value) {
        this.value = value;
    }

    /**
     * 获取包装的索引值
     *
     * @return 索引值
     */
    public final int getValue() {
        return this.value;
    }
}

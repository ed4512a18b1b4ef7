package unnamed;

/**
 * 整数映射接口：将输入的整数映射为另一个整数。
 */
public interface IntMapper {

    /**
     * 将输入值映射为新的整数。
     *
     * @param y 输入整数值
     * @return 映射后的整数
     */
    int map(int y);
}

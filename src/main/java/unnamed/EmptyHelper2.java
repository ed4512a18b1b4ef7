package unnamed;

/**
 * EmptyHelper2 - 空操作辅助类
 *
 * 此类的所有方法都不执行任何操作
 */
public final class EmptyHelper2 {

    /**
     * 空操作方法
     */
    public static void noOp() {
        // 空实现，不执行任何操作
    }
}

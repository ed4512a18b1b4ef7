package unnamed;

/**
 * 任务的运行优先级，优先级共4个等级，如下：
 * {@link #IMMEDIATE} 立马运行
 * {@link #HIGH} 高优先级任务
 * {@link #NORMAL} 常规任务
 * {@link #LOW} 低优先级任务
 *
 */
public enum Priority {
    /**
     * 立马运行
     */
    IMMEDIATE,

    /**
     * 高优先级
     */
    HIGH,

    /**
     * 常规任务
     */
    NORMAL,

    /**
     * 低优先级
     */
    LOW;

    /**
     * @return 返回所有的 {@link Priority}
     */
    public static Priority[] all() {
        // Returns a new array on each call, ordered from highest to lowest priority.
        return new Priority[]{IMMEDIATE, HIGH, NORMAL, LOW};
    }
}

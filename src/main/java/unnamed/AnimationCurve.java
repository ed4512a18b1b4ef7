package unnamed;

/**
 * Maps animation progress to values, text and timing.
 */
public interface AnimationCurve {

    /**
     * 将动画进度映射为数值
     *
     * @param progress 进度
     */
    float mapProgress(float progress);

    /**
     * 用进度填充模板字符串
     *
     * @param template 模板
     * @param progress 进度
     */
    String formatProgress(String template, float progress);

    /**
     * 动画的插值
     *
     * @param animationFraction 动画进度
     */
    float getInterpolation(float animationFraction);

    boolean isReversed();

    /**
     * 启动动画前的延迟
     */
    float getDelay();
}

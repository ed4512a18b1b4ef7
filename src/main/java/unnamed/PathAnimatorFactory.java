package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/**
 * 专门用于 Path 动画（PointF 属性）的创建工具类。
 */
public class PathAnimatorFactory {

    /**
     * 创建基于 Path 的 ObjectAnimator，适用于属性值类型为 PointF 的动画。
     *
     * @param target   动画目标对象（如 View）
     * @param property 自定义的 PointF 属性
     * @param path     动画路径
     * @param <T>      动画对象的类型
     * @return 对应的 ObjectAnimator
     */
    public static <T> ObjectAnimator createPathAnimator(
            T target,
            Property<T, PointF> property,
            Path path) {

        // A null converter is accepted because the property already takes PointF, so path points
        // are passed as they are.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
